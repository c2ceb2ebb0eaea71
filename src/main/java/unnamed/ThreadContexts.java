package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    // The thread-context elements of context (their count, or the one element), as kotlinx saves and restores them.
    public static Object countElements(CoroutineContext context) {
        // Calls into the kotlinx internal package, whose API is not part of its public surface.
        return ThreadContextKt.threadContextElements(context);
    }
}
