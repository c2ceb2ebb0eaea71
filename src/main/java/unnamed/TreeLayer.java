package unnamed;

// The trees of a landscape's hills.
public class TreeLayer extends ChainOwner {
    public TreeLayer() {
        // The name must match the trees_mc part of the landscape.
        super("trees_mc", 0);
    }
}
