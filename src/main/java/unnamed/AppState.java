package unnamed;

// The state of the app's screen: the kind of device it runs on.
public class AppState {
    // The services of the app state.
    public static class Services {
        public final GeoTracker geoTracker = new GeoTracker();
    }

    public final Services services = new Services();

    public Services getServices() {
        return services;
    }

    /**
     * PHONE until something assigns another device type.
     */
    public DeviceType deviceType = DeviceType.PHONE;

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
