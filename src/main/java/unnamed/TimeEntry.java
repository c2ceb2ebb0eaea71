package unnamed;

// One time on the radar timeline: its label text, whether it is the current time, the time in ms and its position on the axis (0..1).
public final class TimeEntry {
    public final String label;
    public final boolean isCurrent;
    public final long time;
    public final float position;

    /**
     * position is a fraction of the axis, on the same 0..1 scale as TimeLabel.
     */
    public TimeEntry(String label, boolean isCurrent, long time, float position) {
        this.label = label;
        this.isCurrent = isCurrent;
        this.time = time;
        this.position = position;
    }
}
