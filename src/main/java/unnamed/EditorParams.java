package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// What the sky eraser's editor opens: a landscape, its photo, whether it is new and wants sky.
public class EditorParams {
    public LandscapeInfo landscapeInfo;
    public PhotoData photoData;
    public boolean wantSky;
    public boolean isNew;
    public String landscapeUri;

    public EditorParams() {
    }

    public EditorParams(LandscapeInfo landscapeInfo, PhotoData photoData) {
        this.landscapeInfo = landscapeInfo;
        this.photoData = photoData;
    }
}
