/*
 * Handles completion of one child of a parent AwaitAllState. A failure is passed to the
 * continuation as a Failure. Each success counts down the parent's counter, and the handler that
 * reaches zero resumes the continuation with every child's result in array order.
 */
package unnamed;

import java.util.ArrayList;

public final class AwaitAllHandler extends JobNode {
   private volatile Object _disposer$volatile;
   public final AwaitAllState parent;
   public final g50 continuation;
   public static final long DISPOSER_OFFSET;

   public DisposableHandle handle;

   @Override
   public final boolean k() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      // On failure, a Failure wrapping the cause goes to the continuation's E. Only a non-null
      // token leads to the call to n and to disposing the disposer, which may still be null.
      if (cause != null) {
         g50 target = this.continuation;
         ResumeToken token = target.E(new Failure(cause, false), null);
         if (token != null) {
            target.n(token);
            Disposer disposer = (Disposer)UnsafeHolder.unsafe.getObjectVolatile(this, DISPOSER_OFFSET);
            if (disposer != null) {
               disposer.dispose();
            }
         }
      } else if (AwaitAllState.remainingUpdater.decrementAndGet(this.parent) == 0) {
         ChildJob[] children = this.parent.children;
         ArrayList<Object> results = new ArrayList<>(children.length);
         int index = 0;

         for(int length = children.length; index < length; ++index) {
            results.add(children[index].getResult());
         }

         this.continuation.resumeWith(results);
      }

   }

   public AwaitAllHandler(AwaitAllState parent, g50 continuation) {
      super();
      this.parent = parent;
      this.continuation = continuation;
   }

   static {
      try {
         // The field offset lets invoke read _disposer$volatile with a volatile Unsafe read;
         // rethrow passes the checked reflection exception on as unchecked.
         DISPOSER_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
