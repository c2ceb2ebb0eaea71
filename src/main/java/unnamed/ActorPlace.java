package unnamed;

/** Where a person of a scene is: nowhere in particular, at the tree or on the bench. */
public enum ActorPlace {
    /**
     * Reordering these changes ordinal() and the order of values().
     */
    NONE, TREE, BENCH
}
