package unnamed;

// The screen a view is shown on.
public class DisplayInfo {
    public final DeviceType deviceType;

    public DisplayInfo(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    // Pixels per dp.
    public float getDensity() {
        // Reads the system-wide metrics, so no Context is needed; the result is pixels per dp.
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
