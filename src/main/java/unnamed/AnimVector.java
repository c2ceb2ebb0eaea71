package unnamed;

/** A one-value animation vector (a position or velocity of a running animation). */
public class AnimVector {
    public float value;

    public AnimVector(float value) {
        this.value = value;
    }

    // One dimension; the index is not used.
    public int size() {
        return 1;
    }

    public float valueAt(int i) {
        return value;
    }

    /**
     * The index is ignored, so any i writes the one value.
     */
    public void setValueAt(float v, int i) {
        value = v;
    }

    // A zero vector of the same size.
    public AnimVector newVector() {
        // Always size 1 and zero, whatever this vector holds.
        return new AnimVector(0.0f);
    }
}
