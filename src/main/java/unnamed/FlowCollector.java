package unnamed;

// Receives a flow's values through a suspending emit.
public interface FlowCollector {
    /**
     * Returns either a result or the suspension marker, as any suspend function seen from Java.
     */
    Object emit(Object value, kotlin.coroutines.Continuation<Object> continuation);
}
