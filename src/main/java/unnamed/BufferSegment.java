package unnamed;

// A piece of a buffer: data[pos..limit) are the readable bytes; next is the following segment.
public final class BufferSegment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    public int pos;
    /**
     * pos never passes limit and limit never passes SIZE; pos equal to limit means nothing is
     * readable.
     */
    public int limit;
    public BufferSegment next;

    // Unlinks this segment and returns the one after it, or null.
    public BufferSegment pop() {
        BufferSegment n = next;
        // Cleared so the popped segment no longer links into the chain.
        next = null;
        return n;
    }
}
