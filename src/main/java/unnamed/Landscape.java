package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// A landscape shown on the stage: the display tree of its scene over its info.
public class Landscape extends DisplayObject {
    public LandscapeInfo info;
    // Stations registered by the arena's listeners, and the arena living in this landscape.
    public final java.util.List<ToggleOwner> stations = new java.util.ArrayList<>();
    public yo.lib.mp.gl.landscape.arena.Arena arena = new yo.lib.mp.gl.landscape.arena.Arena();

    public void applyInfoDelta(yo.lib.mp.model.landscape.LandscapeInfoDelta delta) {
        info = delta.getInfo();
    }

    // Switches the registered stations off and forgets them.
    public void resetStation() {
        for (ToggleOwner station : stations) {
            station.enabled = false;
        }
        stations.clear();
    }

    public LandscapeInfo getInfo() {
        return info;
    }
}
