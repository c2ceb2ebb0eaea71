package unnamed;

// Brings a scene up to date with its model.
public class SceneController {
    public int updateCount;

    public void update() {
        updateCount++;
    }
}
