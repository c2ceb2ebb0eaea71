package unnamed;

// A span of x from start to end that may be shifted.
public class MutableRange {
    public float start;
    public float end;

    public MutableRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Shifts both ends by the same amount, so the width end - start does not change.
     */
    public void offset(float dx) {
        start += dx;
        end += dx;
    }
}
