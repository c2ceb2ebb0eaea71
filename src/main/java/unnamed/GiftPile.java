package unnamed;

import java.util.ArrayList;

// The bearers waiting at the arena's gift pile for their gifts to be unwrapped.
public class GiftPile {
    /**
     * An ArrayList with no locking, so use it from one thread.
     */
    public final ArrayList<ThreadHost> items = new ArrayList<>();
}
