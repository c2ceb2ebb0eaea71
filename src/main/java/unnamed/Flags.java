package unnamed;

import android.content.pm.PackageInfo;
import android.content.res.Configuration;

import yo.host.YoWindowApplication;

// Build and device flags.
public final class Flags {
    public static boolean enabled;
    public static boolean active;

    // A phone: a screen smaller than large.
    public static boolean isPhone() {
        YoWindowApplication app = YoWindowApplication.instance;
        // With no app instance yet, the device counts as a phone.
        if (app == null) return true;
        int size = app.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Small and normal screens are phones. Large and extra large screens are not.
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getBuildVersion() {
        YoWindowApplication app = YoWindowApplication.instance;
        if (app != null) {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                // A null version name falls through to the empty string.
                if (info.versionName != null) return info.versionName;
            } catch (Exception e) {
                // no package info: fall through
            }
        }
        // Empty when there is no app, no package info or no version name.
        return "";
    }

    // Screen size classes of this device.
    public static boolean isLarge = screenSize() == Configuration.SCREENLAYOUT_SIZE_LARGE;
    public static boolean isExtraLarge = screenSize() == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    // Paid landscape actions open without a licence; never set in a normal build.
    public static boolean isUnlocked;

    /**
     * isLarge and isExtraLarge read this once, at class load, so later configuration changes are
     * not seen.
     */
    private static int screenSize() {
        return android.content.res.Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    // A compact screen: less than 360dp on its shortest side.
    public static boolean isCompact() {
        // A shortest side of 320 dp is compact, while 411 dp is not.
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp < 360;
    }

    // Read only to load this class first.
    public static int value;

    // Display scale (px per dp).
    public static float getScale() {
        // A 320 dpi screen gives 2.0, so 10 dp is 20 px.
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    // Whether the character is a CJK ideograph, where short search queries are meaningful.
    public static boolean isIdeographic(char ch) {
        return Character.isIdeographic(ch);
    }
}
