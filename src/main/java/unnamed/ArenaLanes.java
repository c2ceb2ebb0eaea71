package unnamed;

import java.util.HashMap;

/** The lanes of the arena by place (the road, the backyard), each at its depth. */
public class ArenaLanes {
    public final HashMap<BoneFrame, Alignment> lanes = new HashMap<>();

    public void setLane(BoneFrame place, float z) {
        // Setting a place again replaces its lane.
        lanes.put(place, new Alignment(z));
    }

    // A place without a lane of its own runs at the front (z 0).
    public Alignment getLane(BoneFrame place) {
        Alignment a = lanes.get(place);
        // The fallback is a new Alignment each time and is never stored in the map.
        return a != null ? a : new Alignment(0.0f);
    }
}
