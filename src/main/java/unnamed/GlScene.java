package unnamed;

/** What a GL view shows: its stage. */
public class GlScene {
    public final Stage stage;

    /**
     * Fixed at construction, so a different stage needs a new scene.
     */
    public GlScene(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }
}
