package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.radar.CapabilitiesData;
import yo.lib.mp.model.radar.CapabilitiesLoadTask;

// The radar screen's state: capabilities of the tile server, the loading indicator and the frame shown.
public class RadarViewModel {
    // A loading indicator that can be hidden.
    public static class LoadingIndicator {
        /**
         * Starts visible.
         */
        public boolean visible = true;

        public void hide() {
            visible = false;
        }
    }

    public static class State {
        public CapabilitiesData capabilities;
        public RadarFrame frame;
    }

    /**
     * The unconfined dispatcher starts work on the calling thread, with no thread hop.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    public final LoadingIndicator loadingIndicator = new LoadingIndicator();
    public final State state = new State();
    public boolean isActive = true;
    // Told when the state changes.
    public Runnable onUpdate;

    // Loads the capabilities of the tile server at serverUrl into the state (DispatchLambda2 kind 13), then updates.
    public void loadCapabilities(String serverUrl) {
        // Shown again on every load, including reloads.
        loadingIndicator.visible = true;
        CapabilitiesLoadTask task = YoModel.radar.createCapabilitiesTask(serverUrl);
        // once: the handler runs for a single finish of this task only.
        task.onFinishSignal.once(new DispatchLambda2(13, this, task));
        task.start();
    }

    public void update() {
        // Does nothing when no listener is set.
        if (onUpdate != null) onUpdate.run();
    }
}
