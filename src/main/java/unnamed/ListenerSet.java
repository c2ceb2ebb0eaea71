package unnamed;

// A signal whose listeners may also be Kotlin functions (told with no argument).
public class ListenerSet extends Signal {
    public void addListener(kotlin.Function<?> listener) {
        add(listener);
    }

    public void removeListener(kotlin.Function<?> listener) {
        remove(listener);
    }

    public boolean containsListener(kotlin.Function<?> listener) {
        // This looks up a wrapper, so membership depends on how FunctionListener compares.
        return has(new FunctionListener(listener));
    }
}
