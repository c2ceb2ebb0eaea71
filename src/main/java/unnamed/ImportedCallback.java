package unnamed;

// Told of a landscape imported into a category.
public interface ImportedCallback {
    /**
     * category and landscapeId say where the new landscape went and which one it is.
     */
    void invoke(String category, String landscapeId);
}
