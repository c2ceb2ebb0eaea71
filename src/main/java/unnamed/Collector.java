package unnamed;

// Receives the values of a flow; emit may suspend.
public interface Collector {
    /**
     * As with Kotlin suspend functions, a suspending emit returns the suspension marker and later
     * resumes the continuation.
     */
    Object emit(Object value, CoroutineCallback continuation);
}
