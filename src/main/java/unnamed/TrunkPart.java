package unnamed;

// The trunk of a tree, at its distance.
public class TrunkPart extends ChainOwner {
    public TrunkPart(String name, float distance) {
        super(name, 0);
        this.name = name;
        // The distance is applied after the super constructor has set up the part.
        setDistance(distance);
    }
}
