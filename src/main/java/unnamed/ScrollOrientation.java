package unnamed;

// The axis a scroll moves along.
public enum ScrollOrientation {
    /**
     * Vertical comes first (ordinal 0), and it is the ScrollConfig default.
     */
    Vertical, Horizontal
}
