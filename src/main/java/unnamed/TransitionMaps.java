package unnamed;

/**
 * Shared transition maps.
 */
public final class TransitionMaps {
    /**
     * One instance for every user, so anything put into it is seen by all.
     */
    public static final TransitionMap EMPTY = new TransitionMap();
}
