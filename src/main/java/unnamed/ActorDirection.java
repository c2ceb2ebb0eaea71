package unnamed;

// Actor facings: 1 is left, 2 is right.
public final class ActorDirection {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    // The x of the unit vector the facing points along (the cosine of its angle).
    public static float getAngle(int direction) {
        // Any value other than LEFT, including 0, counts as facing right.
        return direction == LEFT ? -1.0f : 1.0f;
    }
}
