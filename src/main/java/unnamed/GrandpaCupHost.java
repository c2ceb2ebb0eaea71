package unnamed;

// A mini scene: grandpa drinks from his cup on the porch (plays "cup/default" once).
public class GrandpaCupHost extends MiniSceneHost {
    public GrandpaCupHost() {
        // The scene name "cup" selects the clip this mini scene plays.
        super("cup");
    }
}
