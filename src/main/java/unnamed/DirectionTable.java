package unnamed;

/**
 * The eight view angles of an actor in steps of 45 degrees: 0 faces right, 90 away, 180 left,
 * 270 towards the viewer. Animation names use "0", "45" and "from_45" for the sides (mirrored for
 * the left) and "90" and "270" for back and front.
 */
public final class DirectionTable {
    // The sign vector of each angle, indexed by angle / 45.
    public static final Vector2F[] DIRECTIONS = {
            new Vector2F(1f, 0f), new Vector2F(1f, 1f), new Vector2F(0f, 1f), new Vector2F(-1f, 1f),
            new Vector2F(-1f, 0f), new Vector2F(-1f, -1f), new Vector2F(0f, -1f), new Vector2F(1f, -1f)};

    public static Vector2F vectorFor(int angle) {
        // Any int is accepted, as index normalises it first.
        return DIRECTIONS[index(angle)];
    }

    public static String nameFor(int angle) {
        switch (index(angle)) {
            // 45 and 135 share "45"; the left one is the mirrored form.
            case 1: case 3: return "45";
            case 5: case 7: return "from_45";
            case 2: return "90";
            case 6: return "270";
            default: return "0";
        }
    }

    // The angle's animation name and the side (DirectionMath) it faces; back and front face right.
    public static AnimationPair snap(int angle) {
        int i = index(angle);
        // Indices 3, 4 and 5 (135, 180, 225) face left; all others, back (2) and front (6)
        // included, face right.
        int direction = i == 3 || i == 4 || i == 5 ? DirectionMath.LEFT : DirectionMath.RIGHT;
        return new AnimationPair(nameFor(angle), direction);
    }

    // The nearest of the eight angles, as its index.
    private static int index(int angle) {
        // Also normalises negatives: -45 becomes 315, and 765 becomes 45.
        int a = ((angle % 360) + 360) % 360;
        // Snaps to the nearest 45: 350 gives round(7.78) = 8, which % 8 wraps to 0.
        return Math.round(a / 45f) % 8;
    }

    public static AngleKind kindOf(int angle) {
        int a = ((angle % 360) + 360) % 360;
        // Uses the exact angle, not the snapped one, so 30 counts as DIAGONAL.
        if (a % 90 != 0) return AngleKind.DIAGONAL;
        // 0 and 180 are SIDE; 90 and 270 are STRAIGHT.
        return a == 0 || a == 180 ? AngleKind.SIDE : AngleKind.STRAIGHT;
    }

    // Facing right or left (0 or 180).
    public static boolean isSideways(int angle) {
        return kindOf(angle) == AngleKind.SIDE;
    }

    // The index (0..7) of the nearest of the eight view angles to an angle in degrees (-180..180).
    public static int indexOf(float degrees) {
        // Rounds to an int first: -170.4 gives -170, normalised to 190, which is index 4.
        return index(Math.round(degrees));
    }
}
