package unnamed;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

// A data store over a storage: runs the start-up steps before the first read, hands corruption to the handler.
public class StoreCore implements DataStore {
    public final DataStoreImpl store;

    public StoreCore(Storage storage, List initSteps, CorruptionHandler handler, CoroutineScope scope) {
        store = new DataStoreImpl(storage, initSteps, handler, scope);
    }

    @Override
    public Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }
}
