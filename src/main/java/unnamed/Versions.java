package unnamed;

import android.os.Build;

/**
 * The platform version the app runs on.
 */
public final class Versions {
    /**
     * Read once, when the class loads; compare it with Build.VERSION_CODES values.
     */
    public static final int BUILD = Build.VERSION.SDK_INT;
}
