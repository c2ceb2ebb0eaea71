package unnamed;

/** The kind of a view angle: sideways (0, 180), diagonal (45, 135, 225, 315) or straight (90 away, 270 towards). */
public enum AngleKind {
    /**
     * Declaration order sets ordinal(): SIDE is 0, DIAGONAL 1, STRAIGHT 2.
     */
    SIDE, DIAGONAL, STRAIGHT
}
