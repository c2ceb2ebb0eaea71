package unnamed;

/** A straight line drawn from start to end, thickness units wide, in its colour. */
public class SegmentLine extends SkinImage {
    public final Vector2F start = new Vector2F();
    public final Vector2F end = new Vector2F();
    /**
     * One unit wide by default; start and end are fixed objects, set in place.
     */
    public float thickness = 1.0f;
}
