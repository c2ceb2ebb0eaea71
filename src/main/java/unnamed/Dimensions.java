package unnamed;

/**
 * Reads the sides of packed constraints (see ConstraintValues).
 */
public final class Dimensions {
    public static int minWidth(long constraints) {
        return ConstraintValues.unpack(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return ConstraintValues.unpack(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return ConstraintValues.unpack(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return ConstraintValues.unpack(constraints, 3);
    }
}
