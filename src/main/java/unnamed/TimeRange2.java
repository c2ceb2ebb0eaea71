package unnamed;

// A span of time from start to end.
public abstract class TimeRange2 {
    /**
     * start and end are floats, not ms; their times are startTime and endTime.
     */
    public final float start;
    public final float end;
    // The times the ends of the span map to (ScopedResourceList.interpolateTime).
    public TimePoint startTime;
    public TimePoint endTime;

    public TimeRange2(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
