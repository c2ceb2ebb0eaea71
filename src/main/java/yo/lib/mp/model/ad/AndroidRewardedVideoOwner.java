/*
 * Bridges RewardedVideoOwner to AdsSdk: load and show go to the SDK with this object as the
 * callback, and the SDK's callbacks feed the owner's state and signals. A failure reports a null
 * ad, which the owner turns into its load-error signal.
 */
package yo.lib.mp.model.ad;

import unnamed.AdsSdk;

// Rewarded video owner over the ad SDK.
public final class AndroidRewardedVideoOwner extends RewardedVideoOwner implements AdsSdk.RewardedCallback {
    public AndroidRewardedVideoOwner(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void doLoad() {
        AdsSdk.ensureInitialized();
        AdsSdk.loadRewarded(adUnitId, this);
    }

    @Override
    protected void doShow(Object ad) {
        AdsSdk.showRewarded(ad, this);
    }

    @Override
    public void onLoaded(Object ad) { onLoadFinished(ad); }

    @Override
    public void onFailed(String error) { onLoadFinished(null); }

    @Override
    public void onRewarded() { onUserRewarded(); }

    @Override
    public void onDismissed() { onClosed(); }
}
