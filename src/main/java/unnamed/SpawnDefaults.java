package unnamed;

// Where the pig may appear: the sty, by the house and by the fence.
public final class SpawnDefaults {
    /**
     * The array reference is final, but its elements can still be replaced.
     */
    public static final BoneFrame[] POSITIONS = {
            new PlacedFrame("pig_sty", -420.0f, 1400.0f),
            new PlacedFrame("pig_house", 480.0f, 1250.0f),
            new PlacedFrame("pig_fence", 900.0f, 1500.0f)};
}
