package unnamed;

// Source of ticks that a coroutine can wait for.
public interface TickSource {
    /**
     * Called as a Kotlin suspending function; the continuation gets the result when it is not
     * returned at once.
     */
    Object awaitTick(long time, kotlin.coroutines.Continuation<Object> continuation);
}
