package unnamed;

// Small helpers of the animal models.
public final class VectorExt {
    // Linear blend from "from" (t = 0) to "to" (t = 1); fallback is returned when t is not a number.
    public static float interpolate(float to, float from, float t, float fallback) {
        // "to" comes first; e.g. from 10, to 20 and t 0.25 give 12.5.
        return Float.isNaN(t) ? fallback : from + (to - from) * t;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
