package unnamed;

/** Tells that a rectangle changed. */
public class BoundsSignal extends EventSignal {
    public BoundsSignal() {
        super(false);
    }

    // A listener that is both an event listener and a function is told as an event listener.
    public <T extends Object & EventListener & kotlin.Function<?>> void add(T listener) {
        // Only the event-listener side is registered here.
        addListener((EventListener) listener);
    }
}
