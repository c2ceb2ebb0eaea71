package unnamed;

/**
 * Keeps a wrapping list in step with its source; kind 1 observes a WrappedListAdapter's source.
 */
public final class SourceObserver {
    public final WrappedListAdapter target;
    public final int kind;

    public SourceObserver(WrappedListAdapter target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onChanged() {
        // The last index is updated first, so observers notified next see the new size.
        target.updateLastIndex();
        target.notifyChanged();
    }
}
