package unnamed;

// A scroll step: a packed (x, y) offset, and whether the direction is reversed.
public class ScrollDelta {
    /**
     * It holds x and y together in one long and is 0 until set.
     */
    public long value;
    public boolean reversed;
}
