package unnamed;

// App events: listeners added get each one.
public class EventSource extends Signal {
    public void add(Object listener) {
        // Anything that is not an EventListener is cast to a Kotlin function, which throws
        // otherwise.
        if (listener instanceof EventListener) add((EventListener) listener);
        else add((kotlin.Function<?>) listener);
    }
}
