package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

// The coroutine scope a data store does its reads and writes in.
public class StoreScope implements CoroutineScope {
    public final CoroutineContext context;

    public StoreScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
