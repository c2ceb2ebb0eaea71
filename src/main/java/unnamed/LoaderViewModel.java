/*
 * Keeps loader entries in a SparseStore and tears all of them down when the view model is cleared.
 * For each entry the loader is cancelled and abandoned, its observer detached, the entry
 * unregistered as listener and the loader reset; then the store is emptied in place.
 */
package unnamed;

public class LoaderViewModel extends ViewModelBase {
    /**
     * A single static factory object, shared by every instance.
     */
    public static final FactoryLambda loaderFactory = new FactoryLambda(1);
    public final SparseStore loaders = new SparseStore(0);
    public boolean started = false;

    @Override
    public final void onCleared() {
        SparseStore sparse = this.loaders;
        int i = sparse.size;
        for (int i2 = 0; i2 < i; i2++) {
            LoaderEntry value = (LoaderEntry) sparse.valueAt(i2);
            DataLoader secondLoader = value.loader;
            secondLoader.cancelLoad();
            secondLoader.abandon();
            LoaderObserver secondObserver = value.observer;
            if (secondObserver != null) {
                value.removeObserver(secondObserver);
                if (secondObserver.delivered) {
                    // The reset callback fires only for an observer that had delivered data; one
                    // that never delivered gets no reset.
                    secondObserver.callbacks.onLoaderReset(secondObserver.loader);
                }
            }
            secondLoader.unregisterListener(value);
            if (secondObserver != null) {
                boolean delivered = secondObserver.delivered;
            }
            secondLoader.reset();
        }
        int i3 = sparse.size;
        Object[] objArr = sparse.values;
        // Slots are nulled as well as size zeroed so the store no longer keeps the torn-down
        // entries reachable.
        for (int i4 = 0; i4 < i3; i4++) {
            objArr[i4] = null;
        }
        sparse.size = 0;
    }
}
