package unnamed;

// Handles an error that ended a coroutine.
public interface ExceptionHandler {
    /**
     * Receives the context of the failed coroutine together with its exception.
     */
    void onError(CoroutineContext context, Throwable exception);
}
