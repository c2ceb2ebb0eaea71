package unnamed;

// What the space key does on the main window (set by the window).
public class SpaceHandler {
    public Runnable action;

    public void handle() {
        // With no action set, a press of the space key does nothing.
        if (action != null) action.run();
    }
}
