package unnamed;

// Marker values stored in lock-free list links.
public final class ListSymbols {
    // Stored as a node's next link once the list is closed.
    public static final Object closed = new Object() {
        @Override
        public String toString() {
            // Compare this value by reference. The name only serves toString.
            return "CLOSED";
        }
    };
}
