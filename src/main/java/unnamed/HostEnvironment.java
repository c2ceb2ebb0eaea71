package unnamed;

// Where the scene UI runs: its display.
public class HostEnvironment {
    /**
     * Always a phone display, created once and never replaced.
     */
    public final DisplayInfo display = new DisplayInfo(DeviceType.PHONE);

    public DisplayInfo getDisplay() {
        return display;
    }
}
