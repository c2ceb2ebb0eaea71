package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Formats shifted times (UTC fields) as 24-hour "HH:mm" or 12-hour "h:mm a" text.
public final class TimeFormatter {
    public boolean is24Hour;

    public TimeFormatter(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    // True when whole hours also get the full format.
    public boolean uses24Hour() {
        // Also tells callers whether formatHour gives "HH:mm" rather than "h a".
        return is24Hour;
    }

    // Full format.
    public static String formatTime(TimeFormatter formatter, long time, boolean seconds) {
        // seconds adds ":ss"; e.g. 13:05 UTC gives "13:05" or "1:05 PM".
        String pattern = formatter.is24Hour ? (seconds ? "HH:mm:ss" : "HH:mm") : (seconds ? "h:mm:ss a" : "h:mm a");
        return format(pattern, time);
    }

    // Short format of a whole hour.
    public String formatHour(long time) {
        return format(is24Hour ? "HH:mm" : "h a", time);
    }

    static String format(String pattern, long time) {
        // Locale.US keeps AM/PM and digits the same on every device; each call makes its own
        // formatter, as SimpleDateFormat holds mutable state.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }
}
