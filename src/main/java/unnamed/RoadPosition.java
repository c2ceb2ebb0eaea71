package unnamed;

// The two sides of the village road (depth just in front of it and just behind it; x unchanged).
public class RoadPosition extends PlacedFrame {
    public static final RoadPosition ABOVE_ROAD = new RoadPosition("above_road", 750.0f);
    public static final RoadPosition BELOW_ROAD = new RoadPosition("below_road", 850.0f);

    public RoadPosition(String name, float z) {
        // x is NaN because these frames give only a depth: 750 above the road, 850 below it.
        super(name, Float.NaN, z);
    }
}
