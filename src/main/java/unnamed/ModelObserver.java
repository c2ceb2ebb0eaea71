package unnamed;

// Observes a model: gets each value it publishes.
public interface ModelObserver {
    /**
     * value is untyped, so implementers cast it to what they expect.
     */
    void onValue(Object value);
}
