package unnamed;

// A list of event listeners that a listener can leave.
public abstract class ListenerList {
    public abstract void add(EventListener listener);

    public abstract void remove(EventListener listener);

    public abstract void removeListener(EventListener listener);

    public void unsubscribe(EventListener listener) {
        // This goes through removeListener, not remove, and subclasses decide how the two differ.
        removeListener(listener);
    }
}
