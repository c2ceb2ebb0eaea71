package unnamed;

// The visible limit of a scrolled column, in stage pixels; -1 when there is none.
public class ScrollBounds {
    /**
     * -1 means no limit; any value of 0 or above is a real limit.
     */
    public int bottomLimit = -1;
}
