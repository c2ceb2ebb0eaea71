/*
 * Holds a start time and a mutable end time. Equality and hashing use only startTime, so two
 * ranges with the same start but different ends are equal.
 */
package unnamed;

public final class TimeRange {

    public final long startTime;

    public TimeRange(long startTime) {
        this.startTime = startTime;
    }

    // The end of a range of durations to draw from (see Engine.randomIn).
    public long endTime;

    public TimeRange(long startTime, long endTime) {
        this(startTime);
        this.endTime = endTime;
    }

    @Override public final boolean equals(Object obj) {
        if (obj != null && obj instanceof TimeRange) {
            TimeRange timeRange = (TimeRange) obj;
            return this.startTime == timeRange.startTime ? true : false;
        }

        return false;
    }

    @Override public final int hashCode() {
        // The hash is 31000 plus startTime, cut to int; for example, startTime 5 gives 31005.
        return (int) (31000L + this.startTime);
    }

    @Override public final String toString() {
        long currentTime = this.startTime;
        return DrawUtil.format(currentTime, "start=1000, end=");
    }

    public long getStart() {
        return startTime;
    }

    public long getEnd() {
        return endTime;
    }
}
