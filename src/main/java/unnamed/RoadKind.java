package unnamed;

// Which way a ride goes: along the road or across the backyard.
public enum RoadKind {
    /**
     * The constant names, lowercased, form the sled ride's script path, so renaming one changes
     * that path.
     */
    ROAD, BACKYARD
}
