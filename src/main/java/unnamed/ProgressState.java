package unnamed;

// The state behind a progress display.
public class ProgressState {
    /**
     * Progress is read from this source rather than kept as a field.
     */
    public final FloatSource progressSource = new FloatSource();
}
