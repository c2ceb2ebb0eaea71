package unnamed;

// A point in time in milliseconds.
public final class TimePoint {
    public final long value;

    /**
     * TimeRange2 keeps its mapped ends as these, null until set.
     */
    public TimePoint(long value) {
        this.value = value;
    }
}
