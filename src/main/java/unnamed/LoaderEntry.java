package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.loader.content.Loader;

/**
 * One loader of a LoaderViewModel: its results are published as live data to the observer.
 */
public final class LoaderEntry extends MutableLiveData<Object> implements Loader.OnLoadCompleteListener<Object> {
    public final int id;
    public final DataLoader loader;
    public LoaderObserver observer;

    public LoaderEntry(int id, DataLoader loader) {
        this.id = id;
        this.loader = loader;
        // Registering under this id routes the loader's completions to onLoadComplete.
        loader.registerListener(id, this);
    }

    @Override
    public void onLoadComplete(Loader<Object> loader, Object data) {
        // setValue must run on the main thread, as LiveData requires.
        setValue(data);
    }
}
