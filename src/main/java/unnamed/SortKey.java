package unnamed;

// Orders listed landscape files by kind; kind 7 puts the newest first.
public final class SortKey implements PairComparator {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        LandscapeEntryFile fa = (LandscapeEntryFile) a;
        LandscapeEntryFile fb = (LandscapeEntryFile) b;
        // Comparing fb before fa sorts by descending modification time, so the newest comes first
        // whatever the kind.
        return Long.compare(fb.entry.lastModified, fa.entry.lastModified);
    }
}
