package unnamed;

// A node of a segmented lock-free list: the type LockFreeNode links to as its predecessor.
public abstract class ListSegment extends LockFreeNode {
    public ListSegment(ListSegment prev) {
        // The predecessor is handed straight to LockFreeNode, and this class adds no state.
        super(prev);
    }
}
