package yo.lib.mp.model.ad;

// The Android kind of AppOpenAdOwner.
public final class AndroidAppOpenAdOwner extends AppOpenAdOwner {
    /**
     * Only passes the ad unit id to the base class.
     */
    public AndroidAppOpenAdOwner(String adUnitId) {
        super(adUnitId);
    }
}
