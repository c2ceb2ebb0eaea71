package unnamed;

// Shared watch sets.
public final class WatchSets {
    /**
     * One shared instance: anything inserted into it is seen by every user.
     */
    public static final WatchSet empty = new WatchSet();
}
