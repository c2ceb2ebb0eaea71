package unnamed;

/** A landscape part drawn on one layer (layer counts from the back). */
public class ChainOwner extends Partition {
    public final int layer;

    public ChainOwner(String partId, int layer) {
        super(partId);
        this.layer = layer;
    }

    public AppServices getAppServices() {
        return AppServices.INSTANCE;
    }
}
