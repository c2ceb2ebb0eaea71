package unnamed;

/** A place of the village arena an actor stands or runs at. */
public class Location extends BoneFrame {
    public static final Location ROAD = new Location("road");
    public static final Location BACKYARD = new Location("backyard");

    public Location(String name) {
        super(name);
    }
}
