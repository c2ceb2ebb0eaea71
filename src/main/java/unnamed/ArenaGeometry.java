package unnamed;

// The extent of an arena in world units: depthRange is the z range its actors walk in.
public class ArenaGeometry {
    /**
     * Starts as the empty range from 0 to 0.
     */
    public Range depthRange = new Range(0f, 0f);
}
