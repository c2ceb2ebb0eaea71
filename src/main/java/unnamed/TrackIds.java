package unnamed;

// The ids of the village lanes; NONE for an actor on no lane.
public final class TrackIds {
    /**
     * These strings must match TrackSurface ids, since findTrack compares them.
     */
    public static final String NONE = "none";
    public static final String ROAD = "road";
    public static final String BACKYARD = "backyard";
}
