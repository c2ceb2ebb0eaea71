package unnamed;

// The content of a lazy list: its intervals (b: a = item count, b = vector of cc2 intervals).
public class co2 {
    public final ov2 b;

    /**
     * Keeps the given vector itself, not a copy.
     */
    public co2(ov2 intervals) {
        this.b = intervals;
    }
}
