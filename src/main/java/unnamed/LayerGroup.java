package unnamed;

// A group of scene parts on one layer; each child can be given its own distance (by 1-based index).
public class LayerGroup extends ChainOwner {
    // The distances (parallax) of the mountain ranges, far to near.
    public static final float[] distances = {2000.0f, 1600.0f, 1300.0f, 1000.0f, 800.0f};
    public final int id;

    public LayerGroup(String name, int layer, int id) {
        super(name, layer);
        this.id = id;
    }

    public void setChildDistance(float distance, int index) {
        // The index is 1-based; out-of-range indexes and children that are not ChainOwner are
        // skipped.
        if (index >= 1 && index <= children.size() && children.get(index - 1) instanceof ChainOwner) {
            ((ChainOwner) children.get(index - 1)).setDistance(distance);
        }
    }
}
