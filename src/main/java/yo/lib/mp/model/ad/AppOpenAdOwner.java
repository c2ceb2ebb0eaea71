package yo.lib.mp.model.ad;

// Holds the ad unit of one ad kind.
public abstract class AppOpenAdOwner {
    public final String adUnitId;

    /**
     * The ad unit id is final and set once here.
     */
    public AppOpenAdOwner(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
