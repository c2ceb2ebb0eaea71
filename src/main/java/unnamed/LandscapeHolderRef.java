package unnamed;

// Where a view finds the location model: holder.value is the current one.
public class LandscapeHolderRef {
    /**
     * Final: the holder object itself is never replaced.
     */
    public final DrawCommand holder = new DrawCommand();
}
