package unnamed;

// A segment of a segmented list.
public class SegmentNode {
    /**
     * Fixed at construction; the node holds nothing else.
     */
    public final long id;

    public SegmentNode(long id) {
        this.id = id;
    }
}
