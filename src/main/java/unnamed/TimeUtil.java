package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

// GMT time helpers; NaN-like "undefined" time is 0.
public final class TimeUtil {
    // The GMT time shifted by a zone offset in hours.
    public static long toLocalTime(long gmt, float timeZone) {
        // E.g. offset 3 turns 12:00 GMT into 15:00, kept as GMT fields.
        return Time.addHours(gmt, timeZone);
    }

    public static int mode;
    // When set (tests, debug), now() returns it instead of the clock.
    public static long fixedNow;

    public static long now() {
        // 0 means not fixed, so the clock can't be fixed at the epoch itself.
        return fixedNow != 0 ? fixedNow : System.currentTimeMillis();
    }

    public static boolean isUndefined(long time) {
        return time == 0L;
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        // GMT fields; a fresh formatter each call, as SimpleDateFormat holds mutable state.
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    // Parses "yyyy-MM-ddTHH:mm[:ss]Z"; null or unparseable text gives 0 (undefined).
    public static long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0L;
        // A trailing Z is stripped and the rest read as GMT.
        String t = s.endsWith("Z") ? s.substring(0, s.length() - 1) : s;
        try {
            // "yyyy-MM-ddTHH:mm" is 16 characters, so anything longer is read with seconds.
            return format(t.length() > 16 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd'T'HH:mm").parse(t).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String formatTime(long time) {
        return format("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(time));
    }

    // A failed download is retried in 5 minutes.
    public static long nextRetryTime(long gmt) {
        // 5 minutes is 300,000 ms.
        return gmt + 5 * 60 * 1000L;
    }

    // The hour of the day (0..23) of a local time in ms.
    public static int hourOf(long localTime) {
        // Hours since the epoch mod 24; e.g. 90,000,000 ms is hour 25, giving 1. A time before the
        // epoch gives a negative hour.
        return (int) ((localTime / 3600000L) % 24L);
    }

    public static boolean isUnset(long time) {
        // Negative means unset, unlike isUndefined, where 0 means undefined.
        return time < 0;
    }
}
