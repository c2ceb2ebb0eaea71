package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Formats a local time (ms, already shifted to the location's zone) as a date and a time.
public final class MomentFormatter {
    public static String format(Moment moment, long localTime, boolean withTime) {
        SimpleDateFormat f = new SimpleDateFormat(withTime ? "d MMM, HH:mm" : "d MMM", Locale.US);
        // Formatting in UTC prints the already shifted time as it is; for example, 0 gives "1 Jan,
        // 00:00".
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(localTime));
    }
}
