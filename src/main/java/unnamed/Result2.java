package unnamed;

// The outcome of a landscape context change: the layers now visible and how it ended.
public class Result2 {
    /**
     * Null until set; every flag below starts false.
     */
    public LayerVisibilityState visibility;
    // What changed: everything, the light, the weather.
    public boolean all;
    public boolean light;
    public boolean weather;
    public boolean hasError;
    public boolean cancelled;
    public boolean forced;
    public boolean forceUpdate;
}
