/*
 * Pools BufferSegments in a static deque used as a stack, so take returns the most recently
 * recycled segment before allocating a new one; both methods synchronize on the class.
 */
package unnamed;

import java.util.ArrayDeque;

// Keeps drained segments for reuse.
public final class SegmentCache {
    public static final int MAX = 8;
    private static final ArrayDeque<BufferSegment> free = new ArrayDeque<>();

    public static synchronized BufferSegment take() {
        BufferSegment s = free.poll();
        return s != null ? s : new BufferSegment();
    }

    public static synchronized void recycle(BufferSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
        segment.next = null;
        // A reset segment is kept only while fewer than MAX are held; extras are dropped.
        if (free.size() < MAX) free.push(segment);
    }
}
