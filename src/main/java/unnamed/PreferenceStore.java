package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

// A preferences data store over another data store (its updates hand out mutable copies).
public class PreferenceStore implements DataStore {
    /**
     * All reads and updates go to this wrapper over the delegate.
     */
    public final PreferenceDataStore store;

    public PreferenceStore(DataStore delegate) {
        store = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // The transform and continuation pass straight through, so this suspends just as the
        // wrapped store does.
        return store.updateData(transform, continuation);
    }
}
