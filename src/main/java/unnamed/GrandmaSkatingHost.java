package unnamed;

// A mini scene: grandma figure skates (plays "figure_skate/default" once).
public class GrandmaSkatingHost extends MiniSceneHost {
    public GrandmaSkatingHost() {
        // Only the scene name is passed; the clip name is built from it.
        super("figure_skate");
    }
}
