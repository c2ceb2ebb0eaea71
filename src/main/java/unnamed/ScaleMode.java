package unnamed;

/**
 * How an image is scaled into its target size.
 */
public enum ScaleMode {
    /**
     * Ordinals follow the declaration order: FILL is 0, FIT is 1.
     */
    FILL, FIT
}
