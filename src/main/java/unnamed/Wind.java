package unnamed;

/** The wind: its speed in metres per second. */
public class Wind {
    /**
     * The value object is fixed, and its reading changes in place.
     */
    public final MeasuredValue speed = new MeasuredValue();
}
