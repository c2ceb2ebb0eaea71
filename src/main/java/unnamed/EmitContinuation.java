/*
 * Continuation that resumes a suspended emit call on the flow collector.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public Object collected;
    public Object result;
    public int resultFlags;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result and sets the sign bit of resultFlags, then calls emit again
        // with null and this continuation.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
