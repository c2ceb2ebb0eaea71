package unnamed;

import yo.lib.mp.model.Disk;

// Folders of the app's files.
public final class Paths {
    // The landscapes folder of an app folder ("YoWindow", "YoWindowWeather") under the storage root.
    public static String landscapeDirPath(String appFolder) {
        // appFolder is joined as is, so it should carry no slashes.
        return Disk.getRoot() + "/" + appFolder + "/landscapes";
    }
}
