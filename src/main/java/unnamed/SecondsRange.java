package unnamed;

// A span of time in seconds.
public final class SecondsRange extends TimeRange2 {
    public SecondsRange(float start, float end) {
        super(start, end);
    }

    @Override
    public String toString() {
        // Example: start 1.5 and end 3.0 print "1.5..3.0".
        return start + ".." + end;
    }
}
