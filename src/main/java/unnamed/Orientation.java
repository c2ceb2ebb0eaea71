package unnamed;

// How a gait's clips are drawn: side on, or upright (a pig walking on its hind legs).
public enum Orientation {
    /**
     * Drawn upright or side on.
     */
    HORIZONTAL, VERTICAL
}
