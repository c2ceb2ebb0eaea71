package unnamed;

// A flow collected by a suspending call; the continuation keeps its state across suspensions.
public interface CollectFlow {
    /**
     * Returns the suspension marker when it suspends, as suspend functions do.
     */
    Object collect(UpstreamFlow collector, kotlin.coroutines.Continuation<Object> continuation);
}
