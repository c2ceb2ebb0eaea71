package yo.lib.mp.model;

import unnamed.AsyncAccess;
import unnamed.SelectedLocation;

// The app model: its options and data load with the app.
public final class YoModel {
    // The app's saved settings.
    public static Object getSettings() {
        return unnamed.AppSettings.class;
    }

    /**
     * The single model; the fields below are made when this class loads.
     */
    public static final YoModel INSTANCE = new YoModel();
    public final LandscapeManager landscapeManager = new LandscapeManager();
    public final SelectedLocation locationManager = new SelectedLocation();

    public LandscapeManager getLandscapeManager() {
        return landscapeManager;
    }

    public SelectedLocation getLocationManager() {
        return locationManager;
    }

    public static boolean loaded = true;
    public static final yo.lib.mp.model.radar.RadarModel radar = new yo.lib.mp.model.radar.RadarModel();
    public static final YoAdvertising ad = new YoAdvertising();
    public static final yo.lib.mp.model.billing.BillingModel billingModel = new yo.lib.mp.model.billing.BillingModel();
    /**
     * Shares billingModel, so the license follows the same purchase state.
     */
    public static final LicenseManager licenseManager = new LicenseManager(billingModel);

    public LicenseManager getLicenseManager() {
        return licenseManager;
    }

    // A gate for a screen that reads the model: open at once when the model is loaded.
    public static AsyncAccess buildAsyncAccess() {
        // loaded is always true here, so the access is open at once.
        return new AsyncAccess(loaded);
    }

    public final YoRemoteConfig remoteConfig = new YoRemoteConfig();
    public final YoModelSaveWatcher saveWatcher = new YoModelSaveWatcher();

    public YoModelSaveWatcher getSaveWatcher() {
        return saveWatcher;
    }

    public YoRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    // The landscape info known under an id, or null.
    public static Object resolve(String landscapeId) {
        // Returns null for an unknown landscape id.
        return yo.lib.mp.model.landscape.LandscapeInfoCollection.getOrNull(landscapeId);
    }
}
