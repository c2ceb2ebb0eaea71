package unnamed;

// Whether the stage's landscape scene has finished loading.
public class SceneStatus {
    /**
     * False until the code that loads the scene sets it.
     */
    public boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }
}
