package unnamed;

// A request to load one resource: priority (lower loads later), whether it plays once ready, options.
public class ResourceRequest {
    public final ResourceStore store;
    public final int kind;
    public final String key;
    public final boolean cached;
    /**
     * priority starts at 0, autoplay false and options null, until set after construction.
     */
    public int priority;
    public boolean autoplay;
    public Object options;

    /**
     * store, kind, key and cached are fixed here; the rest may change later.
     */
    public ResourceRequest(ResourceStore store, int kind, String key, boolean cached) {
        this.store = store;
        this.kind = kind;
        this.key = key;
        this.cached = cached;
    }

    public void setOptions(Object options) {
        this.options = options;
    }
}
