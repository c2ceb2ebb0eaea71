/*
 * Runs a JSON-map transaction for the URL on the default scheduler and routes the result: a
 * cancelled task stops quietly, a remote error fails the task, missing info finishes it, and
 * otherwise a completion holding this task is sent to the dispatcher.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.core.RsError;

public final class FetchTask extends Task {
   public final String url;
   public LocationInfoHolder result;

   public FetchTask(String url) {
      super(Schedulers.DEFAULT);
      int mode = AppConfig.mode;
      this.url = url;
      // With auto-finish off, returning from doRun does not end the task; only done, errorFinish
      // or later work ends it.
      this.setAutoFinish(false);
   }

   @Override
   public final void doAfterFinish() {
      super.doAfterFinish();
      this.result = null;
   }

   @Override
   public final void doRun() {
       try {
           JsonMapTransaction t = new JsonMapTransaction(this.url);
           t.run();
           if (this.isCancelled()) {
               return;
           }
           RsError remoteError = (RsError) t.error;
           if (remoteError != null) {
               this.errorFinish(remoteError);
               return;
           }
           LocationInfoHolder info = (LocationInfoHolder) t.info;
           if (info == null) {
               done();
               return;
           }
           int mode = AppConfig.mode;
           Dispatcher.instance().execute(new FetchCompletion(t, 10, info, this));
       } catch (Exception e) {
           MpLoggerKt.severe(ExceptionUtils.stackTrace(e));
           throw e;
       }
   }
}
