/*
 * Holds a screen's environment and landscape, both created once with the context, while the public
 * screen field starts null.
 */
package unnamed;

// Where a screen is hosted.
public class HostContext {
    public GameScreen screen;
    public final HostEnvironment environment = new HostEnvironment();
    public final HostLandscape landscape = new HostLandscape();

    public HostEnvironment getEnvironment() {
        return environment;
    }

    public GameScreen getScreen() {
        return screen;
    }
}
