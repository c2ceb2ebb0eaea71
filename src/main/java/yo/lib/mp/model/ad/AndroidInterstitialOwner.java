package yo.lib.mp.model.ad;

// The Android kind of InterstitialOwner.
public final class AndroidInterstitialOwner extends InterstitialOwner {
    /**
     * Only passes the ad unit id to the base class.
     */
    public AndroidInterstitialOwner(String adUnitId) {
        super(adUnitId);
    }
}
