package unnamed;

/** A point in arena coordinates. */
public final class Position {
    /**
     * Both fields are final, so one instance can be shared without copying.
     */
    public final float x;
    public final float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
