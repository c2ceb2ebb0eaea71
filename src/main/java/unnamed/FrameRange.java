package unnamed;

// Frames from start to end (inclusive) by step; last is the final frame the step reaches.
public final class FrameRange {
    public final int start;
    public final int end;
    public final int step;
    public final int first;
    public final int last;

    public FrameRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.first = start;
        // Example: start 0, end 10, step 3 gives last 9. When end < start, last is end. A step of
        // 0 throws ArithmeticException when end >= start.
        this.last = end >= start ? end - (end - start) % step : end;
    }
}
