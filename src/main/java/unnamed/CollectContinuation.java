/*
 * Holds the suspended state of CollectFlow.collect between resumptions, in the label and saved
 * fields, so that collect can continue where it stopped.
 */
package unnamed;

import java.io.Serializable;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UpstreamFlow L$0;
    public Serializable L$1;
    public int I$0;
    public final CollectFlow this$0;

    public CollectContinuation(CollectFlow flow, Continuation3 continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption through this object. collect is then
        // re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
