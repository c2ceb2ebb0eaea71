/*
 * Tracks one rewarded ad through load, show, reward and close. load() starts at most one SDK load
 * at a time; subclasses report back through onLoadFinished, onUserRewarded and onClosed, which set
 * the flags and dispatch the matching signal. show() uses up the loaded ad, so each load serves
 * one show.
 */
package yo.lib.mp.model.ad;

import unnamed.DeviceInfo;

// Loads and shows one rewarded video and reports its load, reward and close through signals.
public abstract class RewardedVideoOwner {
    public final String adUnitId;
    public final DeviceInfo onRewarded = new DeviceInfo(false);
    public final DeviceInfo onAdClosed = new DeviceInfo(false);
    public final DeviceInfo onAdLoaded = new DeviceInfo(false);
    public final DeviceInfo onAdLoadError = new DeviceInfo(false);
    public boolean isLoading;
    public boolean isRewarded;
    public boolean isPaused;
    public Object rewardedAd;

    public RewardedVideoOwner(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final DeviceInfo getOnRewarded() { return onRewarded; }

    public final DeviceInfo getOnAdClosed() { return onAdClosed; }

    public final DeviceInfo getOnAdLoaded() { return onAdLoaded; }

    public final DeviceInfo getOnAdLoadError() { return onAdLoadError; }

    public final boolean isLoading() { return isLoading; }

    public final boolean isLoaded() { return rewardedAd != null; }

    public final boolean isRewarded() { return isRewarded; }

    public final Object getRewardedAd() { return rewardedAd; }

    public void pause() { isPaused = true; }

    public void resume() { isPaused = false; }

    public final void load() {
        // Skips while a load runs or an ad is waiting, so repeated calls start no parallel loads;
        // the subclass must end each load with onLoadFinished, or isLoading stays set and later
        // loads are skipped.
        if (isLoading || rewardedAd != null) return;
        isLoading = true;
        doLoad();
    }

    // Shows the loaded video once; the reward and close come back through the signals.
    public final void show() {
        Object ad = rewardedAd;
        if (ad == null) throw new IllegalStateException("No rewarded video loaded");
        // The ad and reward flag are cleared before showing, so isLoaded() turns false and a
        // second show() throws until a new load finishes.
        rewardedAd = null;
        isRewarded = false;
        doShow(ad);
    }

    protected abstract void doLoad();

    protected abstract void doShow(Object ad);

    public final void onLoadFinished(Object ad) {
        // A null ad means the load failed: isLoaded() stays false and only the error signal fires.
        isLoading = false;
        rewardedAd = ad;
        if (ad != null) onAdLoaded.dispatch(null);
        else onAdLoadError.dispatch(null);
    }

    public final void onUserRewarded() {
        isRewarded = true;
        onRewarded.dispatch(null);
    }

    public final void onClosed() {
        onAdClosed.dispatch(null);
    }
}
