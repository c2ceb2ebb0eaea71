package unnamed;

/** Random draws of the scenes. */
public final class RandomUtil {
    // From min to max; a NaN step means any value between.
    public static float randomFloat(float min, float max, float step) {
        float v = min + Defaults.random.nextFloat() * (max - min);
        // Snaps to the nearest step from min: min 0, max 1, step 0.25 and v 0.6 give 0.5.
        return Float.isNaN(step) ? v : Math.round((v - min) / step) * step + min;
    }

    public static Object randomItem(Object[] items) {
        return items.length == 0 ? null : items[Defaults.random.nextInt(items.length)];
    }
}
