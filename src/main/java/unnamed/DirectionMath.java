package unnamed;

/** Actor directions: 1 faces left, 2 faces right. */
public final class DirectionMath {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    // -1 for left, 1 for right, 0 for any other direction.
    public static int sign(int direction) {
        return direction == LEFT ? -1 : direction == RIGHT ? 1 : 0;
    }

    public static int opposite(int direction) {
        return direction == LEFT ? RIGHT : direction == RIGHT ? LEFT : direction;
    }

    public static int flip(int direction) {
        return opposite(direction);
    }

    // A left or right direction stays; any other becomes a random one of the two.
    public static int resolve(int direction) {
        if (direction == LEFT || direction == RIGHT) return direction;
        return Defaults.random.nextBoolean() ? LEFT : RIGHT;
    }
}
