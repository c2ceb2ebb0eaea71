package unnamed;

// A view whose size follows the stage's orientation.
public class OrientedView {
    public Stage stage;
    /**
     * The view's size for the stage's current orientation.
     */
    public Dimensions bounds;

    public Stage getStage() {
        return stage;
    }
}
