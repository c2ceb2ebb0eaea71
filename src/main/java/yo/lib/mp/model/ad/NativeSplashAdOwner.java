package yo.lib.mp.model.ad;

import unnamed.NativeSplashRequest;

// Holds the request and ad unit of the native splash ad.
public final class NativeSplashAdOwner {
    public final NativeSplashRequest request;
    public final String adUnitId;

    public NativeSplashAdOwner(NativeSplashRequest request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }

    // What the owner's lazy value provides: the ad request.
    public static Object provideValue(NativeSplashAdOwner owner) {
        return owner.request;
    }
}
