/*
 * Extends the cutout view model so that closing can be held back. The constructor registers an
 * action on the inference-task-start signal and keeps two more actions for later use. showError
 * turns an error into text and emits it on errorEvents. beforeOpenView runs the parent logic and
 * then installs a callback that wraps the handler.
 */
package unnamed;

import rs.core.RsError;

import yo.lib.mp.window.edit.SkyCutoutViewModel;

public final class CutoutViewModel extends SkyCutoutViewModel {
   public static final int $stable;
   public final CutoutAction _startListener;
   public final CutoutAction _stopListener;
   /**
    * Starts true, so any finish() call made before this is cleared only sets finishPending and
    * does not close.
    */
   public boolean finishDeferred = true;
   public boolean finishPending;
   public CutoutViewCallback viewCallback;
   public final DeviceInfo errorEvents = new DeviceInfo(false);
   public final SettingValue loadingState = new SettingValue(new LoadingInfo(null, "", "", 0));

   static {
      $stable = 0;
   }

   public CutoutViewModel() {
      EventSignal onInferenceTaskStart = this.getOnInferenceTaskStart();
      CutoutAction inferenceStartAction = new CutoutAction(this, 0);
      // getClass() on a null signal throws NullPointerException here, before any listener is
      // added.
      onInferenceTaskStart.getClass();
      onInferenceTaskStart.add(inferenceStartAction);
      this._startListener = new CutoutAction(this, 1);
      this._stopListener = new CutoutAction(this, 2);
   }

   public final void showError(RsError error) {
      // With no error, the translated word "Error" is shown; otherwise the message and the
      // internal details are joined across a newline.
      String text = error != null
            ? TextUtil.concat(error.message, "\n", error.internalDetails)
            : Localizer.translate("Error");
      ErrorEvent event = new ErrorEvent(text);
      this.errorEvents.emit(event);
   }

   @Override
   public final void beforeOpenView(String viewId, ViewArguments args, ViewArguments extraArgs, OpenViewHandler handler) {
      // These calls reject null arguments with NullPointerException before the parent method runs;
      // extraArgs may still be null.
      viewId.getClass();
      args.getClass();
      handler.getClass();
      super.beforeOpenView(viewId, args, extraArgs, handler);
      OpenViewCallback callback = new OpenViewCallback(0, this, handler);
      this.set_callback(callback);
   }

   @Override
   public final void finish() {
      // While finishing is deferred, only remember that it was requested
      if(this.finishDeferred) {
         this.finishPending = true;
      } else {
         super.finish();
      }

   }
}
