/*
 * Acts as a coroutine exception handler, registered under Constants.EXCEPTION_HANDLER_KEY. A kind
 * number fixed at construction picks its reaction. Every branch prints the stack trace and then
 * resets state on the shared ItemsViewModel owner. Depending on the branch, it clears isLoading
 * and isBusy, reports an empty ItemsResult, shows the error view, passes ERROR to a result or
 * completion callback, cancels loadingJob, or shows a short translated "Error" toast. A toast
 * appears only when the owner still has an activity reference.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ErrorCallback extends ContextElement implements ExceptionHandler {
   public final int kind;
   public final ItemsViewModel owner;

   public ErrorCallback(ItemsViewModel owner, int kind) {
      super(Constants.EXCEPTION_HANDLER_KEY);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onError(CoroutineContext context, Throwable error) {
      int kind = this.kind;
      // ERROR is reported only by kinds 6 and 7.
      ResultStatus status = ResultStatus.ERROR;
      ItemsViewModel owner = this.owner;
      switch (kind) {
         // Kinds 0 and 8 behave the same way: they clear both the loading and busy flags and show
         // no toast.
         case 0: {
            error.printStackTrace();
            SettingValue loading = owner.isLoading;
            Boolean no = Boolean.FALSE;
            loading.setValue(no);
            owner.isBusy.setValue(no);
            return;
         }
         case 1:
            error.printStackTrace();
            // Kinds 1 and 5 pass a result with both parts null to onItemsLoaded, so the owner's
            // normal loaded-items path handles the failure.
            owner.onItemsLoaded(new ItemsResult(null, null));
            return;
         case 2: {
            error.printStackTrace();
            owner.isLoading.setValue(Boolean.FALSE);
            ActivityRef activityRef = owner.activityRef;
            // The toast is skipped once activityRef is null. The stored activity is cast to
            // FragmentActivity for Toast.makeText.
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 3: {
            error.printStackTrace();
            owner.isLoading.setValue(Boolean.FALSE);
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 4: {
            error.printStackTrace();
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 5:
            error.printStackTrace();
            owner.onItemsLoaded(new ItemsResult(null, null));
            return;
         case 6: {
            error.printStackTrace();
            owner.isLoading.setValue(Boolean.FALSE);
            // Kind 6 also shows the error view and notifies resultCallback, when one is set,
            // before the toast.
            owner.isErrorVisible.setValue(Boolean.TRUE);
            StatusCallback resultCallback = owner.resultCallback;
            if(resultCallback != null) {
               resultCallback.invoke(status);
            }
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 7: {
            error.printStackTrace();
            // Kind 7 leaves the loading flags untouched and reports only to completionCallback and
            // the toast.
            StatusListener completionCallback = owner.completionCallback;
            if(completionCallback != null) {
               completionCallback.invoke(status);
            }
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 8: {
            error.printStackTrace();
            SettingValue loading = owner.isLoading;
            Boolean no = Boolean.FALSE;
            loading.setValue(no);
            owner.isBusy.setValue(no);
            return;
         }
         case 9: {
            error.printStackTrace();
            SettingValue loading = owner.isLoading;
            Boolean no = Boolean.FALSE;
            loading.setValue(no);
            owner.isBusy.setValue(no);
            // loadingJob is used without a null check, so it must exist whenever a kind-9 handler
            // fires.
            owner.loadingJob.cancel();
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
         // Kind 4 and any kind outside 0 to 9 only show the toast.
         default: {
            error.printStackTrace();
            ActivityRef activityRef = owner.activityRef;
            if(activityRef != null) {
               String text = Localizer.translate("Error");
               Toast.makeText((FragmentActivity) activityRef.activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
         }
      }

   }
}
