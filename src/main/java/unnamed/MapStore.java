package unnamed;

// The store a property holder starts with: one kept in memory.
public final class MapStore extends Store {
    public MapStore() {
        super("map");
    }
}
