package unnamed;

// The rect requests of a tracker by node id; each entry heads a chain of requests for that id.
public class RectListeners {
    /**
     * Maps an id to its first RectRequest; an id with no requests has no entry.
     */
    public final IntKeyMap requests = new IntKeyMap();
}
