package unnamed;

// Runs when a read transaction is rolled back; kind 5 empties the location cache.
public final class CacheResetHook implements Runnable {
    public final int kind;
    public final DrawCommand errorRef;
    public final LocationCache cache;

    public CacheResetHook(int kind, DrawCommand errorRef, LocationCache cache) {
        this.kind = kind;
        this.errorRef = errorRef;
        this.cache = cache;
    }

    @Override
    public void run() {
        // Both the current location and the list are cleared, whatever the kind.
        cache.current = null;
        cache.locations.clear();
    }
}
