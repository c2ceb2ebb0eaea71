package unnamed;

// Passes scroll offsets (packed x, y) to its consumer with a source code.
public class ScrollDispatcher {
    public final java.util.ArrayList<Long> dispatched = new java.util.ArrayList<>();

    /**
     * Each offset is recorded in arrival order, and the list is never cleared here.
     */
    public void dispatch(int source, long offset) {
        dispatched.add(offset);
    }
}
