package unnamed;

// A child to measure; alignment, when set, overrides its parent's.
public class x23 {
    /**
     * Null means the box's own alignment applies, as in m00.d.
     */
    public sx alignment;
}
