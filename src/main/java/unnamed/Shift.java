package unnamed;

/** When a target's offset is applied: before or after the actor reaches its destination. */
public enum Shift {
    /**
     * Two cases; ordinal 0 is before and 1 is after reaching the destination.
     */
    BEFORE_DST, AFTER_DST
}
