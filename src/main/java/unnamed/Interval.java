package unnamed;

// A stretch of a track from start to end (world x, ends included).
public final class Interval {
    public final float start;
    public final float end;

    public Interval(float start, float end) {
        // Immutable; both ends are fixed once built.
        this.start = start;
        this.end = end;
    }
}
