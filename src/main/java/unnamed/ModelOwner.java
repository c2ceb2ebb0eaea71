package unnamed;

// Owns a view of a model that can be refreshed from it.
public interface ModelOwner {
    /**
     * Pulls the model's present state into the owned view.
     */
    void refresh();
}
