package unnamed;

// A label on the timeline: a = position on the axis (0..1), b = its text, c = the time entry it stands for (null for an inserted one).
public final class TimeLabel {
    public final float a;
    public final String b;
    public final TimeEntry c;

    public TimeLabel(float a, String b, TimeEntry c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
