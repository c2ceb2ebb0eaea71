package unnamed;

// Scroll positions in fixed point (1/1000 unit) within bounds; advance moves and answers how far it got.
public class ScrollMetrics {
    public float unitsPerPixel = 1f;
    public long position;
    /**
     * These bounds are half the long range, so a position plus a delta of similar size stays
     * within long.
     */
    public long min = Long.MIN_VALUE / 2;
    public long max = Long.MAX_VALUE / 2;

    public float getUnits(float pixels) {
        return pixels * unitsPerPixel;
    }

    public long toFixedPoint(float units) {
        // For example, 1.5 units gives 1500.
        return Math.round(units * 1000.0);
    }

    public float fromFixedPoint(long fixed) {
        return fixed / 1000f;
    }

    // Moves from a position by delta within the bounds; the mode is not used. The result is the delta applied.
    public long advance(long from, long delta, int mode) {
        long to = Math.max(min, Math.min(max, from + delta));
        position = to;
        // The result is less than delta when clamped. For example, with max 100, from 90 and delta
        // 20, it returns 10.
        return to - from;
    }
}
