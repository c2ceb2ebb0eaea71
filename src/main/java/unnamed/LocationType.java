package unnamed;

// The places of the village arena an animal or a visitor can be put on.
public final class LocationType {
    /**
     * The same object as Location.ROAD, so the two match each other.
     */
    public static final BoneFrame ROAD = Location.ROAD;
    public static final BoneFrame BELOW_ROAD = new BoneFrame("below_road");
    public static final BoneFrame TREE = new BoneFrame("tree");
}
