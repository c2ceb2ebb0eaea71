package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// The shared pool for blocking work: kotlinx's IO pool.
public final class IoTaskPool {
    /**
     * A shared pool, so blocking work here doesn't hold up the main or default threads.
     */
    public final CoroutineDispatcher pool = Dispatchers.getIO();

    // blocking: the block may block its thread (all IO work may); yield: queue it behind others.
    public void submit(Runnable block, boolean blocking, boolean yield) {
        // dispatchYield queues the block behind waiting work instead of letting it run ahead.
        if (yield) {
            pool.dispatchYield(EmptyCoroutineContext.INSTANCE, block);
        } else {
            pool.dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
