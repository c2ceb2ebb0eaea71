package unnamed;

// A range of numbers from start to end.
public final class Range {
    /**
     * No order is enforced, so start may lie above end.
     */
    public final float start;
    public final float end;

    public Range(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
