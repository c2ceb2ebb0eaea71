package unnamed;

// Handles an event that carries nothing.
public interface NoArgEventHandler {
    /**
     * Gets no arguments; any data must come from the handler's own fields.
     */
    void onEvent();
}
