package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// How opening a landscape for the sky eraser went.
public class OpenLandscapeReport {
    /**
     * True only when a manifest is known and the photo decoded.
     */
    public boolean isOk;
    public LandscapeInfo landscapeInfo;
    public boolean isCustomSky;
    public boolean isRemote;
    public PhotoData photoData;
}
