/*
 * A thread controller backed by an Android Handler. It posts callbacks and task handles to the
 * handler's looper and runs callbacks inline when already on the matching thread. Cancelling looks
 * up the runnable stored for a callback in the runnables map. getThreadState returns a state
 * object built around this dispatcher, and getQueue reports no tick queue.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

import rs.core.MpLoggerKt;

public final class HandlerDispatcher extends ThreadController {

  public final Handler handler;
  public final HandlerState threadState;
  public final HashMap runnables;

  public HandlerDispatcher(Handler handler) {
    super(handler.getLooper());
    this.handler = handler;
    this.threadState = new HandlerState(this);
    this.runnables = new HashMap();
  }

  @Override
  public final void scheduleDelayed(Callback0 callback0, long delayMs) {
    String stackTrace = MpLoggerKt.formatStackTrace();
    DelayedCall call = new DelayedCall(this, callback0, stackTrace, delayMs);

    int constant = Constants.flags;

    // On the main thread the delayed call is invoked at once. Otherwise it is wrapped and posted
    // plainly; delayMs travels inside DelayedCall rather than through the handler.
    if (((ThreadController) Dispatcher.getMain()).isCurrentThread()) {
      call.invoke();
      return;
    }
    Strings2.concatInt(callback0.hashCode(), "postDelayed(), lambda=");
    RunnableWrapper runnable = new RunnableWrapper(call, 6);
    this.handler.post(runnable);
  }
 
  @Override
  public final void cancel(Callback0 callback0) {

    int constant = Constants.flags;
    ((ThreadController) Dispatcher.getMain()).checkThread();
    // First the calling thread is checked against the main controller. A callback with no stored
    // runnable is ignored; otherwise its runnable is withdrawn from the handler.
    Runnable runnable = (Runnable) this.runnables.remove(callback0);
    if (runnable == null) {
      return;
    }
    this.handler.removeCallbacks(runnable);
  }

  @Override
  public final void post(Callback0 callback0) {
    callback0.getClass();

    CallbackRunnable runnable = new CallbackRunnable(2, callback0);
    this.handler.post(runnable);
  }

  @Override
  public final void postRunnable(TaskHandle task) {
   
    RunnableWrapper runnable = new RunnableWrapper(task, 5);
    this.handler.post(runnable);
  }

  @Override
  public final TickQueue getQueue() {
    return null;
  }

  @Override
  public final HandlerState getThreadState() {
    return threadState;
  }


  @Override
  public final void runOrPost(Callback0 callback0) {
    callback0.getClass();

    // Runs inline only when the caller is already on this dispatcher's thread; any other caller
    // gets a posted runnable.
    if (isCurrentThread()) {
      callback0.invoke();
      return;
    }
    CallbackRunnable runnable = new CallbackRunnable(3, callback0);
    this.handler.post(runnable);
  }
}
