package unnamed;

// A message waiting to be delivered.
public class QueuedMessage {
    /**
     * Held as given until delivery.
     */
    public final Object payload;

    public QueuedMessage(Object payload) {
        this.payload = payload;
    }
}
