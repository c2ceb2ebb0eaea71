package unnamed;

// The state of the app's screen: the kind of device it runs on.
public class AppState {
    public DeviceType deviceType = DeviceType.PHONE;

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
