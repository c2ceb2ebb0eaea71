package unnamed;

// A pool of widgets drawn by the renderer from a snapshot; count is how many are in use.
public class RsLWidgetPool {
    public final Object snapshot;
    public final Renderer renderer;
    /**
     * Starts at 0 and is changed by the pool's users.
     */
    public int count;

    public RsLWidgetPool(Object snapshot, Renderer renderer) {
        this.snapshot = snapshot;
        this.renderer = renderer;
    }
}
