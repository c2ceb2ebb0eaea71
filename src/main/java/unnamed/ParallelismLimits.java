package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

// Bounds of the coroutine thread pools.
public final class ParallelismLimits {
    // Most threads the scheduler can run.
    public static final int MAX = CoroutineScheduler.MAX_SUPPORTED_POOL_SIZE;
}
