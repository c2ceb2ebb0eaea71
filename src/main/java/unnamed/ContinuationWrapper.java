/*
 * Continuation that resumes a suspended awaitTick call on its owning TickSource. It stores the
 * value it is resumed with in result, and keeps the resume label and the call frame as state for
 * that call.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public final TickSource owner;
    public FrameState callFrame;

    public ContinuationWrapper(TickSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets awaitTick tell a resumed call from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTick(0L, this);
    }
}
