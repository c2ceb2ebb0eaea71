package yo.lib.mp.model;

import java.io.File;

import unnamed.Device;
import unnamed.LocalFile;
import unnamed.Paths;
import yo.host.YoWindowApplication;

// The app's storage folders by kind: AUTHOR (landscapes the user made) and RECENT (opened ones).
public final class Disk {
    public static final int AUTHOR = 1;
    public static final int RECENT = 4;
    // Storage root; the app's files folder unless set.
    public static String root;

    /**
     * The first result is kept; without an application instance it falls back to "yo" under the
     * system temp folder.
     */
    public static String getRoot() {
        if (root == null) {
            YoWindowApplication app = YoWindowApplication.instance;
            root = app != null ? app.getFilesDir().getAbsolutePath() : new File(System.getProperty("java.io.tmpdir"), "yo").getPath();
        }
        return root;
    }

    /**
     * Example: kind 2 gives root + "/storage2"; AUTHOR alone ignores the root and depends on
     * screen size.
     */
    public static String getStorageDirPath(int kind) {
        if (kind == AUTHOR) {
            return Paths.landscapeDirPath(Device.isLargeScreen() ? "YoWindow" : "YoWindowWeather");
        }
        if (kind == RECENT) {
            return getRoot() + "/recent";
        }
        return getRoot() + "/storage" + kind;
    }

    public static LocalFile getStorageDir(int kind) {
        // Makes the folder and its parents when missing, so the returned file can be written at
        // once.
        String path = getStorageDirPath(kind);
        new File(path).mkdirs();
        return new LocalFile(path);
    }
}
