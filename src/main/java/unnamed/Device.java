package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

// Facts about the device.
public final class Device {
    // A large or extra-large screen (a tablet).
    public static boolean isLargeScreen() {
        // Reads the system resources' configuration, not an activity's.
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // LARGE and XLARGE pass, as XLARGE is the larger constant; UNDEFINED, SMALL and NORMAL do
        // not.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * instance must come before current, which copies it during static init; in the other order
     * current would be null.
     */
    public static final Device instance = new Device();
    // The device the app runs on, with its cache of places found by coordinates.
    public static final Device current = instance;
    public final GeoLocationInfoCache locationInfoCache = new GeoLocationInfoCache();

    // A location id in its stored form.
    public String normalize(String id) {
        return LocationIds.normalize(id);
    }

    // A developer's build, not one from a store.
    public static boolean devBuild;

    public static boolean isDevBuild() {
        return devBuild;
    }

    // The domain of the app's servers.
    public static String getDomain() {
        return domain();
    }

    public static String domain() {
        return "example.com";
    }

    // The store this build is for.
    public static Store store = Store.GOOGLE;
    // Device events (configuration changes and the like).
    public static final DeviceInfo info = new DeviceInfo(false);
    // A device with no home screen or wallpapers, such as a TV.
    public static boolean limitedDevice;

    public static boolean isLimitedDevice() {
        return limitedDevice;
    }

    /**
     * Purchases are off only for the Amazon store; every other store allows them.
     */
    public static boolean isPurchaseSupported() {
        return store != Store.AMAZON;
    }

    public static boolean isNotificationSupported() {
        return !limitedDevice;
    }
}
