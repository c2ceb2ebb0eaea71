package unnamed;

import java.time.Instant;
import java.time.format.DateTimeParseException;

// Timestamps in settings: ISO-8601 UTC text; 0 means unset and is written as null.
public final class TimestampFormat {
    public static long parse(String text) {
        if (text == null || text.isEmpty()) return 0L;
        try {
            // Text that is not valid ISO-8601 reads as 0, the same as unset.
            return Instant.parse(text).toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0L;
        }
    }

    public static String format(long ms) {
        // Because 0 maps to null, parse(format(0)) gives 0 again.
        return ms == 0L ? null : Instant.ofEpochMilli(ms).toString();
    }
}
