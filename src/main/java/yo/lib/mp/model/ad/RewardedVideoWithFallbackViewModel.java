/*
 * Coordinates showing a rewarded video ad, waiting up to ten seconds for it to load when it is not
 * ready. show() subscribes to the rewarded video owner's events. It then either fires
 * onShowRewardedVideo at once, or dispatches onAdLoadWaitStarted, starts a one-second RsTimer and
 * requests a load. Ticks dispatch onAdLoadWaitTick until a successful load or 10000 ms ends the
 * wait, and isLoaded is checked again before showing. Closing the ad finishes with result 1 or 2,
 * the interstitial listener with 3, and a missing video with 4; each finish unregisters listeners
 * and dispatches a FinishEvent through onFinish.
 */
package yo.lib.mp.model.ad;

import rs.core.MpLoggerKt;

import unnamed.EventListener;
import unnamed.ConstructorMarker;
import unnamed.DeviceInfo;
import unnamed.NamedPlaceholder;
import unnamed.Preconditions2;
import unnamed.RsTimer;
import unnamed.ShowSignal;

import yo.lib.mp.model.YoAdvertising;
import yo.lib.mp.model.YoModel;

public final class RewardedVideoWithFallbackViewModel {
   /**
    * The tick handler and startTimer use the literals 1000 and 10000 directly, matching these two
    * values.
    */
   public static final long LOAD_WAIT_TICK_INTERVAL = 1000L;
   public static final long LOAD_WAIT_TIME = 10000L;
   public static final String LOG_TAG = "RewardedAdsController";
   public static final RewardedVideoWithFallbackViewModel.Companion Companion = new RewardedVideoWithFallbackViewModel.Companion((ConstructorMarker)null);
   private final ShowSignal onShowRewardedVideo = new ShowSignal(false);
   private DeviceInfo onFinish = new DeviceInfo(false);
   private final DeviceInfo onAdLoadWaitStarted = new DeviceInfo(false);
   private final DeviceInfo onAdLoadWaitTick = new DeviceInfo(false);
   private final DeviceInfo onAdLoadWaitFinished = new DeviceInfo(false);
   private final EventListener onVideoAdRewarded;
   private final EventListener onVideoAdClosed;
   private final EventListener onVideoAdLoaded;
   private final EventListener onVideoAdLoadError;
   private final EventListener onInterstitialClosed;
   private final EventListener onWaitTimerTick;
   private boolean isShowing;
   private RsTimer waitTimer;
   /**
    * Milliseconds waited so far, increased by 1000 per tick and reset to 0 whenever the timer
    * starts or stops.
    */
   private int waitedTime;
   /**
    * These flags force the wait path and skip the real load request. isTestingVideoAdLoadFailed
    * also makes onShowAdvertising treat the video as unavailable, and isInfiniteTimer keeps
    * ticking past 10000 ms.
    */
   private boolean isTestingVideoAdLoadFailed;
   private boolean isTestingTimer;
   private boolean isInfiniteTimer;
   private final RewardedVideoOwner rewardedVideoOwner;

   public RewardedVideoWithFallbackViewModel() {
      // The owner must already exist when this model is built; the constructor fails otherwise.
      RewardedVideoOwner owner = YoModel.ad.getRewardedVideoOwner();
      if (owner == null) {
         // fail() never returns
         Preconditions2.fail("Required value was null.");
         throw null;
      }
      this.rewardedVideoOwner = owner;
      this.onVideoAdRewarded = (EventListener)(new EventListener() {
         @Override
         public final void onEvent(Object it) {
            RewardedVideoWithFallbackViewModel.this.log("onVideoAdRewarded");
         }
      });
      this.onVideoAdClosed = (EventListener)(new EventListener() {
         @Override
         public final void onEvent(Object it) {
            RewardedVideoWithFallbackViewModel.this.log("onVideoAdClosed");
            RewardedVideoWithFallbackViewModel.this.handleVideoAdClosed();
         }
      });
      this.onVideoAdLoaded = (EventListener)(new EventListener() {
         @Override
         public final void onEvent(Object it) {
            RewardedVideoWithFallbackViewModel.this.log("onVideoAdLoaded");
            RewardedVideoWithFallbackViewModel.this.onVideoLoadFinished(true);
         }
      });
      this.onVideoAdLoadError = (EventListener)(new EventListener() {
         @Override
         public final void onEvent(Object it) {
            RewardedVideoWithFallbackViewModel.this.log("onVideoAdLoadError");
            RewardedVideoWithFallbackViewModel.this.onVideoLoadFinished(false);
         }
      });
      this.onInterstitialClosed = (EventListener)(new EventListener() {
         @Override
         public final void onEvent(Object it) {
            RewardedVideoWithFallbackViewModel.this.finish(new RewardedVideoResult(3));
         }
      });
      this.onWaitTimerTick = (EventListener)(new EventListener() {
         public void onEvent(RsTimer timer) {
            RewardedVideoWithFallbackViewModel model = RewardedVideoWithFallbackViewModel.this;
            // Worked example: ticks one to nine bring waitedTime to 1000 through 9000 and only
            // dispatch onAdLoadWaitTick. The tenth tick reaches 10000, which is not below 10000,
            // so onWaitFinish runs unless isInfiniteTimer is set.
            model.waitedTime = model.waitedTime + 1000;
            RewardedVideoWithFallbackViewModel self = RewardedVideoWithFallbackViewModel.this;
            self.log("onWaitTimerTick: " + self.waitedTime + " of 10000");
            if (RewardedVideoWithFallbackViewModel.this.isInfiniteTimer || (long)RewardedVideoWithFallbackViewModel.this.waitedTime < 10000L) {
               RewardedVideoWithFallbackViewModel.this.doOnWaitTimerTick();
            } else {
               RewardedVideoWithFallbackViewModel.this.onWaitFinish();
            }
         }

         @Override
         public void onEvent(Object event) {
            // Generic entry point that casts the event to RsTimer and forwards it to the typed
            // handler.
            this.onEvent((RsTimer)event);
         }
      });
   }

   public final RewardedVideoOwner getRewardedVideoOwner() {
      return this.rewardedVideoOwner;
   }

   public final ShowSignal getOnShowRewardedVideo() {
      return this.onShowRewardedVideo;
   }

   public final DeviceInfo getOnFinish() {
      return this.onFinish;
   }

   public final void setOnFinish(DeviceInfo onFinish) {
      this.onFinish = onFinish;
   }

   public final DeviceInfo getOnAdLoadWaitStarted() {
      return this.onAdLoadWaitStarted;
   }

   public final DeviceInfo getOnAdLoadWaitTick() {
      return this.onAdLoadWaitTick;
   }

   public final DeviceInfo getOnAdLoadWaitFinished() {
      return this.onAdLoadWaitFinished;
   }

   public final boolean isShowing() {
      return this.isShowing;
   }

   /**
    * Integer division truncates, so 3000 ms gives 3 and 2500 ms gives 2.
    */
   public final int getWaitedSeconds() {
      return (int)((long)this.waitedTime / 1000L);
   }

   private final void log(String s) {
      MpLoggerKt.log("RewardedAdsController", s);
   }

   /**
    * Tears down the timer and owner subscriptions and clears the subscribers of the wait-started
    * and wait-finished signals.
    */
   public final void dispose() {
      this.stopTimer();
      this.unRegisterListeners();
      this.onAdLoadWaitStarted.removeAll();
      this.onAdLoadWaitFinished.removeAll();
   }

   private final void registerListeners() {
      this.rewardedVideoOwner.getOnRewarded().add(this.onVideoAdRewarded);
      this.rewardedVideoOwner.getOnAdClosed().add(this.onVideoAdClosed);
      this.rewardedVideoOwner.getOnAdLoaded().add(this.onVideoAdLoaded);
      this.rewardedVideoOwner.getOnAdLoadError().add(this.onVideoAdLoadError);
   }

   private final void unRegisterListeners() {
      this.rewardedVideoOwner.getOnAdLoadError().remove(this.onVideoAdLoadError);
      this.rewardedVideoOwner.getOnRewarded().remove(this.onVideoAdRewarded);
      this.rewardedVideoOwner.getOnAdClosed().remove(this.onVideoAdClosed);
      this.rewardedVideoOwner.getOnAdLoaded().remove(this.onVideoAdLoaded);
   }

   /**
    * Result 1 when the owner reports the user was rewarded, otherwise 2; finish unregisters
    * listeners again as part of the same flow.
    */
   private final void handleVideoAdClosed() {
      this.unRegisterListeners();
      this.finish(new RewardedVideoResult(this.rewardedVideoOwner.isRewarded() ? 1 : 2));
   }

   /**
    * Also reached from the interstitial-closed listener with result 3.
    */
   public final void finish(RewardedVideoResult result) {
      this.unRegisterListeners();
      this.onFinish.dispatch(new RewardedVideoWithFallbackViewModel.FinishEvent(result));
   }

   public final void resume() {
      this.rewardedVideoOwner.resume();
   }

   public final void pause() {
      this.rewardedVideoOwner.pause();
   }

   /**
    * Stops any wait and drops owner listeners without dispatching onFinish, and clears isShowing
    * so show() can be called again.
    */
   public final void cancel() {
      this.stopTimer();
      this.unRegisterListeners();
      this.isShowing = false;
   }

   /**
    * Listeners are registered before showAd so that load and error events arriving during the wait
    * reach this model.
    */
   public final void show() {
      this.registerListeners();
      this.showAd();
   }

   private final void showAd() {
      // isShowing stays true from here until onShowAdvertising or cancel, so a second show in
      // between fails.
      if (this.isShowing) {
         Preconditions2.fail("Already showing");
      } else {
         this.isShowing = true;
         // The testing flags make the video count as not loaded even when the owner has one ready.
         boolean videoLoaded = !this.isTestingTimer && !this.isTestingVideoAdLoadFailed && this.rewardedVideoOwner.isLoaded();
         this.log("showAd: videoLoaded=" + videoLoaded + ", isLoading=" + this.rewardedVideoOwner.isLoading());
         if (videoLoaded) {
            this.onShowAdvertising();
         } else {
            // A running timer means a wait is already in progress; isShowing stays true and the
            // existing wait continues.
            if (this.waitTimer != null) {
               this.log("showAd: already waiting...");
               return;
            }

            this.requestAdLoadAndWait();
         }

      }
   }

   private final void requestAdLoadAndWait() {
      this.log("requestAdLoadAndWait");
      // Wait-started is dispatched before the timer starts, so listeners see it before any tick.
      this.onAdLoadWaitStarted.dispatch((Object)null);
      this.startTimer();
      if (!this.isTestingTimer && !this.isTestingVideoAdLoadFailed) {
         // No new load is requested while one is in progress; the running wait still catches that
         // load's onAdLoaded event.
         if (!this.rewardedVideoOwner.isLoading()) {
            this.rewardedVideoOwner.getRewardedAd();
            this.rewardedVideoOwner.load();
         }

      }
   }

   private final void doOnWaitTimerTick() {
      this.onAdLoadWaitTick.dispatch((Object)null);
   }

   private final void onVideoLoadFinished(boolean ok) {
      // Only a successful load during an active wait ends it early. A load error is ignored here,
      // so the timer runs to 10000 ms, and onShowAdvertising then finds no video and finishes with
      // result 4.
      if (!this.isTestingTimer && !this.isTestingVideoAdLoadFailed && this.isShowing && this.waitTimer != null && ok) {
         this.onWaitFinish();
      }
   }

   private final void onWaitFinish() {
      this.log("onWaitFinish");
      // The timer is stopped first so no further tick can fire after the wait-finished signal.
      this.stopTimer();
      this.onAdLoadWaitFinished.dispatch((Object)null);
      this.onShowAdvertising();
   }

   private final void onShowAdvertising() {
      // isShowing is cleared before handing off, and isLoaded is rechecked because the wait may
      // have ended by timeout rather than by a load.
      this.isShowing = false;
      boolean videoLoaded = !this.isTestingVideoAdLoadFailed && this.rewardedVideoOwner.isLoaded();
      this.log("onShowAdvertising: videoLoaded=" + videoLoaded);
      if (videoLoaded) {
         this.onShowRewardedVideo.fire();
      } else {
         this.finish(new RewardedVideoResult(4));
      }
   }

   private final void startTimer() {
      this.log("startTimer");
      // showAd's timer check normally prevents reaching this with a running timer.
      if (this.waitTimer != null) {
         Preconditions2.fail("waitTimer NOT null");
      } else {
         this.waitedTime = 0;
         RsTimer waitTimer = new RsTimer(1000L, 0);
         waitTimer.queue.add(this.onWaitTimerTick);
         waitTimer.start();
         this.waitTimer = waitTimer;
      }
   }

   private final void stopTimer() {
      this.log("stopTimer");
      // A null timer is tolerated, so cancel and dispose can call this when no wait is running.
      RsTimer timer = this.waitTimer;
      if (timer != null) {
         timer.queue.remove(this.onWaitTimerTick);
         timer.stop();
      }

      this.waitedTime = 0;
      this.waitTimer = null;
   }

   /**
    * Event carried by onFinish, holding the RewardedVideoResult code chosen by the caller of
    * finish.
    */
   public static final class FinishEvent extends NamedPlaceholder {
      private RewardedVideoResult result;

      public FinishEvent(RewardedVideoResult result) {
         super(NamedPlaceholder.CHANGE);
         this.result = result;
      }

      public final RewardedVideoResult getResult() {
         return this.result;
      }

      public final void setResult(RewardedVideoResult result) {
         this.result = result;
      }
   }

   public static final class Finish extends NamedPlaceholder {
      private RewardedVideoResult result;

      public Finish(RewardedVideoResult result) {
         super(NamedPlaceholder.CHANGE);
         this.result = result;
      }

      public final RewardedVideoResult getResult() {
         return this.result;
      }

      public final void setResult(RewardedVideoResult result) {
         this.result = result;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Preloads the rewarded video only for free licenses when ads may be requested. It starts a
       * load only when the owner is neither loading nor loaded, so repeated calls don't stack
       * requests.
       */
      public final void requestAdOwnersToLoad() {
         if (!YoModel.INSTANCE.getLicenseManager().isFree()) {
            return;
         }

         YoAdvertising ad = YoModel.ad;
         if (!ad.getCanRequestAds()) {
            return;
         }

         RewardedVideoOwner owner = ad.getRewardedVideoOwner();
         if (owner == null) {
            Preconditions2.fail("Required value was null.");
            return;
         }

         if (!owner.isLoading() && !owner.isLoaded()) {
            owner.load();
         }
      }

      /**
       * Delegating constructor used for the static Companion field.
       */
      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
