package yo.lib.mp.model.ad;

// Holds the ad unit of one ad kind.
public abstract class InterstitialOwner {
    public final String adUnitId;

    public InterstitialOwner(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
