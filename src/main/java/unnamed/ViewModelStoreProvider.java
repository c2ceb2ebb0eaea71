package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * An owner's lifecycle together with its view model store.
 */
public final class ViewModelStoreProvider {
    public final LifecycleProvider owner;
    /**
     * Both are kept as passed; this class neither creates nor clears the store.
     */
    public final ViewModelStore store;

    public ViewModelStoreProvider(LifecycleProvider owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
