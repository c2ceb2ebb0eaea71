package unnamed;

// A span of time from start to end.
public abstract class TimeRange2 {
    public final float start;
    public final float end;

    public TimeRange2(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
