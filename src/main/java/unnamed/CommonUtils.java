package unnamed;

import android.util.Log;

// Debug log with an optional format.
public final class CommonUtils {
    public static String concat(String a, String b) {
        return a + b;
    }

    // (a - b) * t + c: with b = c the value between c (t = 0) and a (t = 1).
    public static float interpolate(float a, float b, float t, float c) {
        // e.g. a 10, b = c = 2, t 0.5: 8 × 0.5 + 2 = 6.
        return (a - b) * t + c;
    }

    // Lifts the VM policy that forbids file URIs in intents sent to other apps.
    public static void prepare() {
        // A fresh builder has no checks at all, so this replaces the whole VM policy, not only the
        // file URI check.
        android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().build());
    }

    // Fails unless the decoder belongs to the JSON format.
    public static void verifyDecoder(DataDecoder decoder) {
        JsonCodecs.asJsonDecoder(decoder);
    }

    // Fails unless the encoder belongs to the JSON format.
    public static void verifyEncoder(DataEncoder encoder) {
        JsonCodecs.asJsonEncoder(encoder);
    }

    public static void log(String tag, String format, Object... args) {
        // Without args the format is logged as is, so a lone % in it cannot make String.format
        // fail.
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
