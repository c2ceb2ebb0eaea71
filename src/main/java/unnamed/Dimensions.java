package unnamed;

/**
 * Reads the sides of packed constraints (see ConstraintValues).
 */
public final class Dimensions {
    // Four sizes as a value: width, height and two more.
    public float[] values;

    public Dimensions(float v0, float v1, float v2, float v3) {
        this.values = new float[]{v0, v1, v2, v3};
    }

    public static int minWidth(long constraints) {
        // Indexes 0..3 pick minWidth, maxWidth, minHeight and maxHeight from the packed long.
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
