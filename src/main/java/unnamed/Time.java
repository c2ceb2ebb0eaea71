package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

// Time helpers for times shifted to a location's local time (kept as UTC fields).
public final class Time {
    // Shifts a UTC time by an offset in hours.
    public static long I(long time, float offsetHours) {
        return time + Math.round(offsetHours * 3600000.0);
    }

    // Minute of the hour of a time.
    public static int x(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        return c.get(Calendar.MINUTE);
    }

    // The time as UTC text, e.g. 2024-05-01T10:00:00.000Z.
    public static String format(long time) {
        return java.time.Instant.ofEpochMilli(time).toString();
    }
}
