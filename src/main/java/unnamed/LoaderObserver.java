package unnamed;

import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;

/**
 * Hands a loader's results to its callbacks and remembers whether any were delivered.
 */
public final class LoaderObserver implements Observer<Object> {
    public final DataLoader loader;
    public final LoaderManager.LoaderCallbacks<Object> callbacks;
    public boolean delivered;

    public LoaderObserver(DataLoader loader, LoaderManager.LoaderCallbacks<Object> callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object data) {
        // The flag is set before the callback, so delivered is true even if onLoadFinished throws.
        delivered = true;
        // The stored loader is handed on, not the live data.
        callbacks.onLoadFinished(loader, data);
    }
}
