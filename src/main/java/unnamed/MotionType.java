package unnamed;

/** How an actor moves: by his steps, or gliding on (in water, on skis) after a push. */
public enum MotionType {
    /**
     * INERTIA keeps the actor gliding after the push ends.
     */
    WALK, INERTIA
}
