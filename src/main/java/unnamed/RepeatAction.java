package unnamed;

// A rule, with an id, that applies between min and max times.
public abstract class RepeatAction {
    public final int id;
    public final int min;
    public final int max;

    /**
     * Bounds are stored as given, with no check that min is at most max.
     */
    public RepeatAction(int id, int min, int max) {
        this.id = id;
        this.min = min;
        this.max = max;
    }

    public abstract void apply(Sequence source, State state, Sink sink, CollectionHost host, Cursor cursor);
}
