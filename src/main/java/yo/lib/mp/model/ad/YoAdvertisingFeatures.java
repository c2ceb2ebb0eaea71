/*
 * Factory singleton that builds the ad owners for app-open, interstitial, rewarded video and
 * native splash formats, each with its own ad unit id string. It also builds a consent controller
 * from the advertising service.
 */
package yo.lib.mp.model.ad;

import unnamed.AdsSdk;
import unnamed.ConsentController;
import unnamed.NativeSplashRequest;

public final class YoAdvertisingFeatures {
   public static final YoAdvertisingFeatures INSTANCE;

   private YoAdvertisingFeatures() {
   }

   public final ConsentController createConsentController() {
      // No advertising service is provided here, so this always fails
      YoAdvertisingAccess.getAdvertising();
      throw null;
   }

   public final AppOpenAdOwner createAppOpenAdOwner() {
      return new AndroidAppOpenAdOwner("<APP_OPEN_AD_UNIT_ID>");
   }

   public final InterstitialOwner createInterstitialOwner() {
      return new AndroidInterstitialOwner("<INTERSTITIAL_AD_UNIT_ID>");
   }

   public final RewardedVideoOwner createRewardedVideoOwner() {
      return new AndroidRewardedVideoOwner("<REWARDED_VIDEO_AD_UNIT_ID>");
   }

   public final NativeSplashAdOwner createNativeSplashAdOwner() {
      // The SDK is initialized before the native splash request is created, because the request
      // and owner are built right after this call.
      AdsSdk.ensureInitialized();
      NativeSplashRequest request = new NativeSplashRequest();
      return new NativeSplashAdOwner(request, "<NATIVE_SPLASH_AD_UNIT_ID>");
   }

   static {
      YoAdvertisingFeatures instance = new YoAdvertisingFeatures();
      INSTANCE = instance;
   }
}
