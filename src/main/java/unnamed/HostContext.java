package unnamed;

// Where a screen is hosted.
public class HostContext {
    public GameScreen screen;

    public GameScreen getScreen() {
        return screen;
    }
}
