package unnamed;

/** A closed float range; random() picks a value between min and max. */
public final class ValueRange {
    public final float min;
    public final float max;

    public ValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float random(java.util.Random random) {
        // nextFloat lies in [0, 1); e.g. min 2, max 4 and a draw of 0.5 give 3.
        return min + (max - min) * random.nextFloat();
    }

    @Override
    public String toString() {
        return "ValueRange(" + min + ", " + max + ")";
    }
}
