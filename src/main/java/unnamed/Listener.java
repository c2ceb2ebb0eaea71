package unnamed;

// Receives a value (yp5.a for "changed, no value").
public interface Listener {
    /**
     * Implementations must treat yp5.a as a change signal, not as data.
     */
    void dispatch(Object value);
}
