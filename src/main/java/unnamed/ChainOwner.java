package unnamed;

/** A landscape part drawn on one layer (layer counts from the back). */
public class ChainOwner extends Partition {
    public final int layer;

    public ChainOwner(String partId, int layer) {
        super(partId);
        this.layer = layer;
    }

    // The chain parent: set when this part is added under another ChainOwner (Partition.parent holds any part).
    public ChainOwner parent;
    // The view this part draws in, when it has its own.
    public ChainResult result;

    @Override
    public void add(Partition child) {
        super.add(child);
        if (child instanceof ChainOwner) ((ChainOwner) child).parent = this;
    }

    // The part's own view, else the one of its chain parent.
    public ChainResult getResult() {
        if (result != null) return result;
        return parent != null ? parent.getResult() : null;
    }

    public AppServices getAppServices() {
        return AppServices.INSTANCE;
    }
}
