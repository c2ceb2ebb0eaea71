package unnamed;

/** How the physics moves an actor: by his steps, or gliding on after a push (on skis). */
public enum MotionMode {
    /**
     * WALK moves only by steps, while INERTIA keeps the actor gliding after a push.
     */
    WALK, INERTIA
}
