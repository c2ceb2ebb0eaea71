package unnamed;

// Number helpers.
public final class Util {
    public static int roundToInt(float value) {
        // Math.round would turn NaN into 0 and hide the error.
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    // A random value between min and max; a power (not NaN) skews it towards min.
    public static float randomFloat(float min, float max, float power) {
        float r = Randoms.DEFAULT.randomFloat();
        // r lies in 0..1, so power 2 turns 0.5 into 0.25, nearer to min.
        if (!Float.isNaN(power)) r = (float) Math.pow(r, power);
        return min + (max - min) * r;
    }
}
