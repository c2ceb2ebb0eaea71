package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

// Argument checks of limitedParallelism.
public final class ParallelismChecks {
    // Fails with IllegalArgumentException unless parallelism is at least 1.
    public static void checkParallelism(int parallelism) {
        // Example: 0 or -1 throws; 1 passes.
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
