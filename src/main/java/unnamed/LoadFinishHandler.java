/*
 * Listens for a finished task and answers it by having the weather landscape controller apply its
 * preset, passing along the stored callback action.
 */
package unnamed;

// Kind 1: the shot's landscape task finished; the preset is applied.
public final class LoadFinishHandler implements EventListener {
    public final WeatherLandscapeController controller;
    public final Action callback;
    public final int kind;

    public LoadFinishHandler(WeatherLandscapeController controller, Action callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // The event object is not read; only the stored callback goes on.
        controller.applyPreset(callback);
    }
}
