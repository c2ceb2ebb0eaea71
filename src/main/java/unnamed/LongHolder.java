package unnamed;

// A long value a callback can update, such as elapsed milliseconds.
public final class LongHolder {
    /**
     * Starts at 0 and is changed only by direct writes.
     */
    public long value;
}
