package unnamed;

// A texture held by the texture manager: loaded on demand, released through its handle.
public class TextureRef {
    public boolean loaded;
    public Object cached;
    /**
     * -1 means no handle is held.
     */
    public int handle = -1;
    public int refCount;
    public Vector2F dimensions;

    // Each holder takes one reference.
    public void retain() {
        refCount++;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
    }

    public void release() {
        // With refCount 2 a release drops it to 1 and keeps the texture loaded. At 1, or already
        // at 0, the release unloads.
        if (refCount > 0 && --refCount > 0) {
            return;
        }
        handle = -1;
        loaded = false;
    }
}
