package unnamed;

// What a followed track's events are passed to.
public class TrackTarget {
    /**
     * Events are kept in the order they arrive.
     */
    public final java.util.ArrayList<Object> events = new java.util.ArrayList<>();
}
