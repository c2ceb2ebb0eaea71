package unnamed;

// A mini scene: grandma does yoga (plays "yoga/default" once).
public class GrandmaYogaHost extends MiniSceneHost {
    public GrandmaYogaHost() {
        // Only the scene name is passed; the clip name is built from it.
        super("yoga");
    }
}
