package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The radar frames of a region, oldest first; the current one is shown.
public final class RadarTimeline extends MomentModel {
    public final RadarRegion region;
    public final int sourceIndex;
    /**
     * The same list as moments, not a copy, so setTimes changes it in place.
     */
    public final List<Moment> frames = moments;

    public RadarTimeline(RadarRegion region, int sourceIndex) {
        this.region = region;
        this.sourceIndex = sourceIndex;
    }

    // The frames at the given times (ms), oldest first; the newest is current.
    public void setTimes(List<Long> times) {
        // Sorts a copy, which leaves the caller's list in its order.
        ArrayList<Long> sorted = new ArrayList<>(times);
        Collections.sort(sorted);
        moments.clear();
        for (long time : sorted) moments.add(new RadarFrame(time, RadarFrame.timeMaskOf(time), sourceIndex));
        // The newest frame is current; with no times the index is -1.
        currentIndex = moments.size() - 1;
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
            String text = TimeFormatter.formatTime(TimeFormatterProvider.get(), Time.addHours(time, offsetHours), false);
            // Positions run evenly from 0 to 1: five frames sit at 0, 0.25, 0.5, 0.75 and 1. A
            // single frame sits at 0, so there is no division by zero.
            list.add(new TimeEntry(text, i == currentIndex, time, n == 1 ? 0f : (float) i / (n - 1)));
        }
        return list;
    }
}
