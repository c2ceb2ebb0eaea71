package unnamed;

// Told of a spine track event: its type and the event's name.
public interface EventCallback {
    Object invoke(Object eventType, String eventName);

    // A named event of type 5 (a spine user event).
    default Object invoke(String eventName) {
        // The 5 reaches eventType boxed as an Integer.
        return invoke(5, eventName);
    }
}
