package unnamed;

import android.util.Log;

// Debug log with an optional format.
public final class CommonUtils {
    // Fails unless the decoder belongs to the JSON format.
    public static void verifyDecoder(DataDecoder decoder) {
        JsonCodecs.asJsonDecoder(decoder);
    }

    // Fails unless the encoder belongs to the JSON format.
    public static void verifyEncoder(DataEncoder encoder) {
        JsonCodecs.asJsonEncoder(encoder);
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
