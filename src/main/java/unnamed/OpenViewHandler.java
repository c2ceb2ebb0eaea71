package unnamed;

// Opens a view by id once the view model is ready for it.
public interface OpenViewHandler {
    /**
     * Gets the view model's current view id and arguments.
     */
    void openView(String viewId, ViewArguments args);
}
