/*
 * Continuation for a suspending method of SuspendOwner. invokeSuspend stores the resumed value in
 * result, flags label and re-enters owner.resume with this object, which reads the state kept in
 * these fields to continue.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public DrawCommand command;
    public AsyncContext context;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, ContinuationBase completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
