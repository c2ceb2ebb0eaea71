package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// One radar image time: timeMask and serverMask are the tile server's names for it.
public final class RadarFrame extends Moment {
    public final String timeMask;
    public final int serverMask;

    public RadarFrame(long time, String timeMask, int serverMask) {
        super(time);
        this.timeMask = timeMask;
        this.serverMask = serverMask;
    }

    // The tile server's name for a time: yyyyMMddHHmm in UTC.
    public static String timeMaskOf(long time) {
        // Locale.US keeps the digits ASCII and UTC keeps the name independent of the device zone.
        // For example, time 0 gives "197001010000".
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
