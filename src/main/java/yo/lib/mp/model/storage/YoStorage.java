package yo.lib.mp.model.storage;

import android.os.Build;

// The app's user-visible storage.
public final class YoStorage {
    /**
     * Stateless; the check is static and needs no instance.
     */
    public static final YoStorage INSTANCE = new YoStorage();

    // The storage access framework is used from Android 10, where scoped storage starts.
    public static boolean isSafAvailable() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
