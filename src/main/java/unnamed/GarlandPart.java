package unnamed;

// The new-year garland of a house, lit with the decorations.
public class GarlandPart extends ChainOwner {
    public GarlandPart(String name) {
        // The name goes both to the superclass and to the field below.
        super(name, 0);
        this.name = name;
    }
}
