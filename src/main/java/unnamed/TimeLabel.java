package unnamed;

// A label on the timeline: its position on the axis (0..1), its text and the time entry it stands for (null for an inserted one).
public final class TimeLabel {
    public final float position;
    public final String text;
    public final TimeEntry entry;

    /**
     * An inserted label has a null entry, so check it before reading the entry's time.
     */
    public TimeLabel(float position, String text, TimeEntry entry) {
        this.position = position;
        this.text = text;
        this.entry = entry;
    }
}
