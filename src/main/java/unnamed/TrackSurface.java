package unnamed;

import java.util.ArrayList;

/** A lane of the village at depth z (the road, the backyard) with the stretches that something blocks. */
public class TrackSurface {
    public final TrackRegistry owner;
    public final String id;
    public final float z;
    /**
     * The live list: changes made through getObstacles apply to this lane.
     */
    public final ArrayList<Interval> obstacles = new ArrayList<>();
    public LandscapeImpl landscape;

    public TrackSurface(TrackRegistry owner, String id, float z) {
        this.owner = owner;
        this.id = id;
        this.z = z;
    }

    public String getId() {
        return id;
    }

    public TrackRegistry getOwner() {
        return owner;
    }

    public ArrayList<Interval> getObstacles() {
        return obstacles;
    }

    public void attach(LandscapeImpl landscape) {
        // Replaces any landscape attached before.
        this.landscape = landscape;
    }
}
