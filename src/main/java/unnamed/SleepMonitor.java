package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

// Tells by a clock's local time which state of a daily schedule holds (the last event at or before the hour, else
// the day's last one); update() tells onChange when it changes.
public class SleepMonitor {
    public final LandscapeClock clock;
    public final Signal onChange = new Signal();
    public ArrayList<SleepEvent> schedule = new ArrayList<>();
    public String state;

    public SleepMonitor(LandscapeClock clock) {
        this.clock = clock;
    }

    public void setSchedule(ArrayList schedule) {
        this.schedule = schedule;
        update();
    }

    public String getState() {
        return state;
    }

    public void update() {
        // Read with UTC fields so that no device time zone is added on top of the local time.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(clock.getLocalTime());
        // Minutes become a fraction of the hour: 07:45 gives 7.75.
        float hour = c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) / 60.0f;
        SleepEvent current = null, last = null;
        for (SleepEvent e : schedule) {
            if (last == null || e.hour > last.hour) last = e;
            if (e.hour <= hour && (current == null || e.hour > current.hour)) current = e;
        }
        // Before the day's first event, the latest event of the previous day still holds.
        if (current == null) current = last;
        String s = current == null ? null : current.name;
        // Fires only on a real change. An empty schedule gives null and keeps the old state.
        if (s != null && !s.equals(state)) {
            state = s;
            onChange.dispatch(this);
        }
    }

    public void dispose() {
        onChange.removeAll();
    }
}
