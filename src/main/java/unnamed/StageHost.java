package unnamed;

// Hosts a stage.
public class StageHost {
    public Stage stage;

    public Stage getStage() {
        return stage;
    }
}
