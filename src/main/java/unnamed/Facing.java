package unnamed;

/** Whether an actor shows his front or his back. */
public enum Facing {
    /**
     * Only two values, so there is no side view.
     */
    FRONT, BACK
}
