/*
 * A runnable that asks the weather landscape controller to load its landscape, passing onFinish on
 * as the action to run when loading is done.
 */
package unnamed;

// Loads the shot's landscape on the landscape's own thread.
public final class PresetApplier implements Runnable {
    public final Landscape landscape;
    public final WeatherLandscapeController controller;
    public final Action onFinish;

    public PresetApplier(Landscape landscape, WeatherLandscapeController controller, Action onFinish) {
        this.landscape = landscape;
        this.controller = controller;
        this.onFinish = onFinish;
    }

    @Override
    public void run() {
        controller.loadLandscape(onFinish);
    }
}
