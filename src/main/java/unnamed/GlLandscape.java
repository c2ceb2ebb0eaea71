package unnamed;

/**
 * The GL (engine-drawn) landscape of a landscape view: its panel host, whether it waits for the
 * location, and reloads (reloadCount counts them).
 */
public class GlLandscape extends DisplayObject {
    public PanelHost host;
    public boolean locationRequested;
    public boolean active;
    public int reloadCount;

    /**
     * Counts and invalidates on every call, whether or not the landscape is active.
     */
    public void reload() {
        reloadCount++;
        invalidate();
    }

    /**
     * Only stores the flag; unlike reload, it does not invalidate.
     */
    public void setActive(boolean value) {
        active = value;
    }
}
