package yo.lib.mp.model;

import yo.lib.mp.model.ad.RewardedVideoOwner;
import yo.lib.mp.model.ad.YoAdvertisingFeatures;

// The app's ad owners, made on first use; ads are requested only once consent allows it.
public final class YoAdvertising {
    public boolean canRequestAds = true;
    private RewardedVideoOwner rewardedVideoOwner;

    public final boolean getCanRequestAds() {
        return canRequestAds;
    }

    /**
     * Made on the first call; later calls return the same owner.
     */
    public final RewardedVideoOwner getRewardedVideoOwner() {
        if (rewardedVideoOwner == null) rewardedVideoOwner = YoAdvertisingFeatures.INSTANCE.createRewardedVideoOwner();
        return rewardedVideoOwner;
    }
}
