package unnamed;

// The outcome of a landscape context change: the layers now visible and how it ended.
public class Result2 {
    public LayerVisibilityState visibility;
    public boolean hasError;
    public boolean cancelled;
    public boolean forced;
    public boolean forceUpdate;
}
