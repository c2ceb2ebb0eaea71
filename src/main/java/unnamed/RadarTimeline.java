package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

// The radar frames of a region, oldest first; the current one is shown.
public final class RadarTimeline extends MomentModel {
    public static final long STEP = 10 * 60 * 1000L;
    public final RadarRegion region;
    public final int sourceIndex;
    public final List<Moment> frames = moments;

    public RadarTimeline(RadarRegion region, int sourceIndex) {
        this.region = region;
        this.sourceIndex = sourceIndex;
    }

    // count frames every 10 minutes, the last at the step before now; the last is current.
    public static RadarTimeline build(long now, int count, RadarRegion region, int sourceIndex) {
        RadarTimeline t = new RadarTimeline(region, sourceIndex);
        long last = now / STEP * STEP;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (int i = count - 1; i >= 0; i--) {
            long time = last - i * STEP;
            t.moments.add(new RadarFrame(time, f.format(new Date(time)), sourceIndex));
        }
        t.currentIndex = count - 1;
        return t;
    }

    public RadarRegion getRegion() {
        return region;
    }

    public RadarFrame currentFrame() {
        return (RadarFrame) getCurrentMoment();
    }

    // Timeline entries at even steps, texts in local time shifted by offsetHours.
    public List<TimeEntry> timeEntries(float offsetHours) {
        ArrayList<TimeEntry> list = new ArrayList<>();
        int n = moments.size();
        for (int i = 0; i < n; i++) {
            long time = moments.get(i).time;
            String text = TimeFormatter.b(TimeFormatterProvider.a(), Time.I(time, offsetHours), false);
            list.add(new TimeEntry(text, i == currentIndex, time, n == 1 ? 0f : (float) i / (n - 1)));
        }
        return list;
    }
}
