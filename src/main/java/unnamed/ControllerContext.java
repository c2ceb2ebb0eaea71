package unnamed;

// What the main activity's controllers work with.
public class ControllerContext {
    public final MainActivity activity;

    public ControllerContext(MainActivity activity) {
        this.activity = activity;
    }
}
