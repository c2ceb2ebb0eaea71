package unnamed;

// A mini scene: grandpa mows the grass with his scythe (plays "scythe/default" once).
public class ScytheHost extends MiniSceneHost {
    public ScytheHost() {
        // The name "scythe" is passed to MiniSceneHost as the scene's name.
        super("scythe");
    }
}
