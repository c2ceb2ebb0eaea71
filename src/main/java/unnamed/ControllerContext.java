package unnamed;

// What the main activity's controllers work with.
public class ControllerContext {
    public final MainActivity activity;
    // The location model of the window (a SunMoonController).
    public Object sunMoon;

    public ControllerContext(MainActivity activity) {
        this.activity = activity;
    }
}
