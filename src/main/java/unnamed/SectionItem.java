package unnamed;

// An item of a landscape section list, by key and title.
public final class SectionItem {
    public final String key;
    public String title;

    public SectionItem(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs both key and title, while hashCode uses key only; equal items always
        // share a key, so the two agree.
        return o instanceof SectionItem && ((SectionItem) o).key.equals(key) && java.util.Objects.equals(((SectionItem) o).title, title);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "SectionItem(" + key + ")";
    }
}
