package unnamed;

/** The camera of a landscape view: its far distance and its pan offset. */
public class LandscapeCamera {
    public float far = 1000.0f;
    /**
     * A property object rather than a plain float, and it starts at 0.
     */
    public final FloatProperty offset = new FloatProperty(0.0f);
}
