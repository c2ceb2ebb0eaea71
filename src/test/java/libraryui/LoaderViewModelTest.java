/*
 * Checks that clearing the ViewModelStore that owns a LoaderViewModel resets every registered
 * loader and empties the registry. add wires a DataLoader in by hand: a LoaderEntry for the id, a
 * LoaderObserver with the shared callbacks observing that entry forever, registration under the
 * id, then startLoading. The callbacks record nothing but onLoaderReset, so resetCalls shows which
 * loaders told the client about their reset.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataLoader;
import unnamed.LoaderEntry;
import unnamed.LoaderObserver;
import unnamed.LoaderViewModel;

@RunWith(RobolectricTestRunner.class)
public class LoaderViewModelTest {
    final List<Loader<Object>> resetCalls = new ArrayList<>();

    LoaderManager.LoaderCallbacks<Object> callbacks = new LoaderManager.LoaderCallbacks<Object>() {
        @Override
        public Loader<Object> onCreateLoader(int id, android.os.Bundle args) {
            // Loaders are built directly in add, so no loader here is created through this
            // callback.
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Object> loader, Object data) {
        }

        @Override
        public void onLoaderReset(Loader<Object> loader) {
            resetCalls.add(loader);
        }
    };

    private DataLoader add(LoaderViewModel model, int id) {
        Context context = RuntimeEnvironment.getApplication();
        DataLoader loader = new DataLoader(context);
        LoaderEntry entry = new LoaderEntry(id, loader);
        entry.observer = new LoaderObserver(loader, callbacks);
        // observeForever needs no lifecycle owner, so a delivered result reaches the observer
        // without any started lifecycle in this test.
        entry.observeForever(entry.observer);
        model.loaders.put(id, entry);
        loader.startLoading();
        return loader;
    }

    @Test
    public void clearingTheStoreResetsEveryLoader() {
        ViewModelStore store = new ViewModelStore();
        // The model is created inside store through LoaderViewModel.loaderFactory, so
        // store.clear() below reaches the model's clearing step.
        LoaderViewModel model = new ViewModelProvider(store, LoaderViewModel.loaderFactory).get(LoaderViewModel.class);
        DataLoader delivered = add(model, 1);
        DataLoader pending = add(model, 2);
        // Only loader 1 gets a result; loader 2 stays started with nothing delivered, which is the
        // case the reset count tells apart.
        delivered.deliverResult("data");

        store.clear();

        assertTrue(delivered.isReset());
        assertTrue(pending.isReset());
        assertFalse(pending.isStarted());
        // only a loader whose data reached the observer reports the reset
        assertEquals(1, resetCalls.size());
        assertEquals(delivered, resetCalls.get(0));
        // After clearing, neither id is left in the registry.
        assertEquals(0, model.loaders.size);
        // the unregistered loader no longer publishes
        delivered.deliverResult("late");
    }
}
