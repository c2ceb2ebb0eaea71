package unnamed;

/**
 * A node's scale (1: unscaled).
 */
public final class ScaleState extends NodeState {
    /**
     * As a Java field this starts at 0, not 1, so set it before use.
     */
    public float scale;
}
