package unnamed;

// A mini scene: grandma swims (plays "swim/default" once).
public class GrandmaSwimHost extends MiniSceneHost {
    public GrandmaSwimHost() {
        // Only the scene name is passed; the clip name is built from it.
        super("swim");
    }
}
