package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// A weather provider (id "gidromet", "foreca" ...), and the time format its times are shown in.
public class ProviderInfo {
    public String id;

    public ProviderInfo(String id) {
        this.id = id;
    }

    // A time (UTC millis) as hours and minutes, 24-hour or with am/pm.
    public static String formatTime(Locale locale, long time, boolean is24) {
        // A new formatter for each call, so none is shared between calls.
        SimpleDateFormat f = new SimpleDateFormat(is24 ? "HH:mm" : "h:mm a", locale);
        // Formatted in UTC so no device offset is added. Example: 13:05 UTC shows "13:05", or
        // "1:05 PM" in 12-hour form.
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }
}
