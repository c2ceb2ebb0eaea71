package unnamed;

// A mini scene: grandma drinks from her cup on the porch (plays "cup/default" once).
public class GrandmaCupHost extends MiniSceneHost {
    public GrandmaCupHost() {
        // Only the scene name is passed; the clip name is built from it.
        super("cup");
    }
}
