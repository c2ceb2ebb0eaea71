package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// What the sky eraser's editor opens, kept as the view model's landscape state: a landscape, the
// opened photo (also its original; none for a new edit), the landscape's uri, whether it wants sky.
public class EditorParams extends PhotoData {
    public boolean wantSky;
    public boolean isNew;

    public EditorParams() {
        super(null);
    }

    public EditorParams(LandscapeInfo landscapeInfo, PhotoData photoData) {
        super(landscapeInfo);
        // original is set even when photoData is null; photo and uri then stay unset.
        original = photoData;
        if (photoData != null) {
            photo = photoData.photo;
            uri = photoData.uri;
        }
    }

    // The landscape's uri as text: the photo's source uri.
    public String getLandscapeUri() {
        // A null uri gives null.
        return uri == null ? null : uri.toString();
    }

    public void setLandscapeUri(String landscapeUri) {
        // Uri.parse throws NullPointerException on null text.
        uri = android.net.Uri.parse(landscapeUri);
    }
}
