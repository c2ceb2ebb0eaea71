package unnamed;

// State object of a suspended Java function, for functions that take it as their continuation.
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        // Completion is resumed once the function has returned for good.
        super(completion);
    }
}
