package unnamed;

// Subscribes to model changes.
public interface ChangeSubscriber {
    /**
     * Receives the new value on each change of the model.
     */
    void onValue(Object value);
}
