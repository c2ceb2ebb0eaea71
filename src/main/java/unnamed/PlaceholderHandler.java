package unnamed;

// Handles a named event.
public interface PlaceholderHandler {
    /**
     * Called once per named event delivered to this handler.
     */
    void handlePlaceholder(NamedPlaceholder event);
}
