package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

// Time helpers for times shifted to a location's local time (kept as UTC fields).
public final class Time {
    // 0 stands for no time.
    public static boolean isNaN(long time) {
        // Because 0 means no time, the epoch instant itself can't be used as a time.
        return time == 0;
    }

    public static long nowMillis() {
        return now();
    }

    // Hour of the day (0-23) of a time.
    public static int hourOf(long time) {
        // UTC fields, since shifted times already carry the local offset.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    // A UTC time of a date and a time of day (month 1-12).
    public static long of(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes seconds and milliseconds, which getInstance would otherwise take from now.
        c.clear();
        // Calendar months start at 0.
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    // Shifts a UTC time by an offset in hours.
    public static long addHours(long time, float offsetHours) {
        // E.g. 5.5 hours adds 19,800,000 ms; rounding keeps half-hour offsets exact.
        return time + Math.round(offsetHours * 3600000.0);
    }

    // Minute of the hour of a time.
    public static int utcMinute(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        return c.get(Calendar.MINUTE);
    }

    // Day of the week of a time: 1 Sunday .. 7 Saturday.
    public static int getDayOfWeek(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    // The time as UTC text, e.g. 2024-05-01T10:00:00.000Z.
    public static String format(long time) {
        return java.time.Instant.ofEpochMilli(time).toString();
    }

    // The device time zone's offset from UTC now, in hours.
    public static float offset() {
        // Uses the offset at this instant, so daylight saving is included; e.g. 7,200,000 ms gives
        // 2.0.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
    }
}
