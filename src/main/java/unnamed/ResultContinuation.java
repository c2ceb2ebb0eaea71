/*
 * Resumption state for a suspending call on RepoHolder: on resume it records the result and calls
 * owner.resolve again, passing itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public RepoHolder state;
   public ResultWrapper cursor;
   public boolean started;
   public final RepoHolder owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set on every resume, before the call re-enters resolve.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(false, this);
   }

   public ResultContinuation(RepoHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
