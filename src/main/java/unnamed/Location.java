package unnamed;

/** A place of the village arena an actor stands or runs at. */
public class Location extends BoneFrame {
    public static final Location ROAD = new Location("road");
    public static final Location BACKYARD = new Location("backyard");
    public static final Location BENCH = new Location("bench");
    // The dog's kennel.
    public static final Location KENNEL = new Location("kennel");

    public Location(String name) {
        // The name goes to BoneFrame, and each constant is one shared instance.
        super(name);
    }
}
