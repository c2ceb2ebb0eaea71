package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import yo.lib.mp.model.radar.CapabilitiesData;

// The radar screen's state: capabilities of the tile server, the loading indicator and the frame shown.
public class RadarViewModel {
    // A loading indicator that can be hidden.
    public static class LoadingIndicator {
        public boolean visible = true;

        public void hide() {
            visible = false;
        }
    }

    public static class State {
        public CapabilitiesData capabilities;
        public RadarFrame frame;
    }

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    public final LoadingIndicator loadingIndicator = new LoadingIndicator();
    public final State state = new State();
    public boolean isActive = true;
    public int updateCount;

    public void update() {
        updateCount++;
    }
}
