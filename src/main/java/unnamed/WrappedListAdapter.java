/*
 * Presents a source list's items through its own adapter, with size taken from a cached lastIndex.
 * The constructor adopts the source's context, stores the source, computes lastIndex, then creates
 * a SourceObserver and registers it on the source's observable. getItem passes indexes straight to
 * the source without bounds checks.
 */
package unnamed;

public final class WrappedListAdapter extends ListAdapterBase {
    /**
     * Index of the source's last item, or -1 when the source is empty; size() is this plus one.
     */
    public int lastIndex;
    public final ListAdapterBase source;
    public final SourceObserver observer;

    public WrappedListAdapter(SourceList source) {
        super(0);
        ListContext listContext = (ListContext) source.context;
        observable = new ChangeObservable();
        setContext(listContext);
        this.source = source;
        updateLastIndex();
        observer = new SourceObserver(this, 1);
        updateLastIndex();
        ((ChangeObservable) source.observable).registerObserver(observer);
    }

    @Override
    public final int size() {
        return lastIndex + 1;
    }

    @Override
    public final Object getItem(int index) {
        return source.getItem(index);
    }

    public final void updateLastIndex() {
        // Reset first so an empty source leaves -1 and size 0; a source of 5 items gives lastIndex
        // 4 and size 5.
        lastIndex = -1;
        ListAdapterBase list = source;
        int i = list.size() - 1;
        if (i < 0) return;
        ((ListItem) list.getItem(i)).getClass();
        lastIndex = i;
    }
}
