package unnamed;

// Holds one item for a sink to take.
public class ItemRef {
    /**
     * Null when empty; the sink takes whatever was set last.
     */
    public Object item;
}
