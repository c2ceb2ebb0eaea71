package unnamed;

import java.util.Arrays;

/**
 * Piecewise-linear lookup from one sorted table into another; past the last point the last pair's
 * ratio is kept, and a negative value maps like its magnitude with the sign kept.
 */
public final class Interpolator {
    public static float interpolate(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        // from must be sorted ascending for the binary search; the magnitude is searched so
        // negatives mirror positives.
        int index = Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        // lower is the last table point below the magnitude, or -1 when it is under the first
        // point.
        int lower = -(index + 1) - 1;
        float startFrom, endFrom, startTo, endTo;
        // Past the end the value scales by the last pair's ratio, e.g. from {1,2} and to {10,40}:
        // 4 gives 80 and -4 gives -80.
        if (lower >= from.length - 1) {
            startFrom = from[from.length - 1];
            startTo = to[from.length - 1];
            if (startFrom == 0f) {
                return 0f;
            }
            return value * (startTo / startFrom);
        }
        // Below the first point it interpolates from (0, 0); e.g. with the tables above, 1.5 gives
        // 25.
        if (lower == -1) {
            startFrom = 0f;
            startTo = 0f;
        } else {
            startFrom = from[lower];
            startTo = to[lower];
        }
        endFrom = from[lower + 1];
        endTo = to[lower + 1];
        float t = (abs - startFrom) / (endFrom - startFrom);
        return sign * (startTo + (endTo - startTo) * Math.max(0f, Math.min(1f, t)));
    }
}
