package unnamed;

// A float value that can be read.
public class FloatSource {
    /**
     * Written directly, so no listener hears about a change.
     */
    public float value;

    public float getValue() {
        return value;
    }
}
