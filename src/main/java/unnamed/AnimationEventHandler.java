package unnamed;

import android.util.Log;

// Warning log.
public final class AnimationEventHandler {
    public static void warn(String message) {
        Log.w("Warning", message);
    }

    /**
     * Plain concatenation; a null part appears as "null".
     */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    // Checks that a spine event carries its state and track entry.
    public static void handle(Object state, Object entry, String data) {
        // A missing state or entry throws NullPointerException naming it. The data may be null.
        java.util.Objects.requireNonNull(state, "state");
        java.util.Objects.requireNonNull(entry, "entry");
    }

    // The same check under the names the spine listeners of the scenes call.
    public static void handleEvent(Object state, Object entry, String data) {
        handle(state, entry, data);
    }

    public static void checkArguments(Object state, Object entry, String data) {
        handle(state, entry, data);
    }

    // A value spread evenly by up to spread/2 around the middle.
    public static float randomAround(java.util.Random random, float middle, float spread) {
        // Middle 10 and spread 4 give values in [8, 12), since nextFloat is in [0, 1).
        return middle + (random.nextFloat() - 0.5f) * spread;
    }

    // Reports a problem of a scene to the log.
    public static void report(String message) {
        rs.core.MpLoggerKt.severe(message);
    }
}
