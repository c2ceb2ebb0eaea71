package unnamed;

// One time on the radar timeline: a = its label text, b = the current (selected) time, c = time in ms, d = position on the axis (0..1).
public final class TimeEntry {
    public final String a;
    public final boolean b;
    public final long c;
    public final float d;

    public TimeEntry(String a, boolean b, long c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
