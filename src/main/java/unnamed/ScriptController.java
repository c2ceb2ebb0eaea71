package unnamed;

// Told of a script's events.
public interface ScriptController {
    /**
     * It takes no argument, so no event data reaches the listener.
     */
    void onEvent();
}
