package unnamed;

// Builds load requests of one kind over a resource store; cached requests may answer from the store.
public class StoreProvider {
    public final ResourceStore store;
    public final int kind;
    public boolean cached = true;

    public StoreProvider(ResourceStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public ResourceRequest build(String key) {
        return new ResourceRequest(store, kind, key, cached);
    }
}
