package unnamed;

// A key kept in a composition slot.
public class KeyWrapper {
    public final Object value;

    public KeyWrapper(Object value) {
        // Holds the key as given, null included.
        this.value = value;
    }
}
