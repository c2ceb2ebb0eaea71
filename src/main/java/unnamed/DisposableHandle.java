package unnamed;

// Unregisters a handler.
public interface DisposableHandle {
    /**
     * Undoes the registration that this handle was handed out for.
     */
    void dispose();
}
