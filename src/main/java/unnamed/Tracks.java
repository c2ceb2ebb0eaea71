package unnamed;

// The village lanes under their constant names.
public final class Tracks {
    /**
     * Aliases of the enum values, the same instances.
     */
    public static final Track NONE = Track.NONE;
    public static final Track ROAD = Track.ROAD;
    public static final Track BACKYARD = Track.BACKYARD;
}
