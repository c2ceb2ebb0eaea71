/*
 * Handles one rewarded-video finish event. The listener unsubscribes itself from the view model's
 * finish list, then opens the feature unless the result id is 6. It passes the result to the
 * optional result callback, finishes the controller, detaches the holder and clears pending.
 */
package unnamed;

import yo.lib.mp.model.ad.RewardedVideoResult;
import yo.lib.mp.model.ad.RewardedVideoWithFallbackViewModel;

public final class RewardedFinishListener implements EventListener {

   public final ViewModelHolder viewModel;

   public final FeatureController controller;

   public RewardedFinishListener(ViewModelHolder viewModelHolder, FeatureController featureController) {
      this.viewModel = viewModelHolder;
      this.controller = featureController;
   }

   @Override
   public final void onEvent(Object o) {
      RewardedVideoWithFallbackViewModel.FinishEvent it = (RewardedVideoWithFallbackViewModel.FinishEvent) o;
      it.getClass();
      ViewModelHolder viewModelHolder = this.viewModel;
      ListenerList onFinish = viewModelHolder.model.getOnFinish();
      onFinish.getClass();
      // Unsubscribing first keeps later finish events from reaching this listener.
      onFinish.unsubscribe((EventListener)this);
      RewardedVideoResult result = it.getResult();
      result.getClass();
      if (result.getId() != 6) {
         Callback callback = this.controller.openFeatureCallback;
         // A missing openFeatureCallback ends in a throw; the feature is not skipped quietly.
         if (callback == null) {
            Objects2.checkNotNull("openFeatureCallback");
            throw null;
         }

         callback.invoke();
      }

      FeatureController featureController = this.controller;
      Function1 resultCallback = featureController.resultCallback;
      // The result callback is optional; it runs for every result, id 6 included.
      if (resultCallback != null) {
         resultCallback.invoke(result);
      }

      featureController.finish();
      viewModelHolder.detach();
      featureController.pending = null;
      viewModelHolder.detach();
   }
}
