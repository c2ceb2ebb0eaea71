package unnamed;

/** Directions as indexes: 1 for left, 2 for right. */
public final class LocationMath {
    public static int directionIndex(int direction) {
        // Any other value, 0 included, throws; a valid one is returned unchanged.
        if (direction != DirectionMath.LEFT && direction != DirectionMath.RIGHT) throw new IllegalArgumentException("direction=" + direction);
        return direction;
    }
}
