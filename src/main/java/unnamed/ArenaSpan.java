package unnamed;

// A stretch of an arena's x axis, from min to max.
public class ArenaSpan {
    public float min;
    public float max;

    public ArenaSpan(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void expand(float by) {
        // Grows both ends, so 2..5 expanded by 1 becomes 1..6.
        min -= by;
        max += by;
    }

    public boolean contains(float x) {
        // Both ends count as inside.
        return x >= min && x <= max;
    }
}
