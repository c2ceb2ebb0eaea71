package yo.lib.mp.model.ad;

// Holds the ad unit of one ad kind.
public abstract class InterstitialOwner {
    public final String adUnitId;
    // Set once the user went on past the ad.
    public boolean proceeded;

    /**
     * Nothing in this class sets proceeded back to false.
     */
    public static void proceed(InterstitialOwner owner) {
        owner.proceeded = true;
    }

    /**
     * The ad unit id is final and set once here.
     */
    public InterstitialOwner(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
