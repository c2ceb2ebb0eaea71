package unnamed;

// A mini scene: grandpa sunbathes in a deckchair (plays "sunbathe/default" once).
public class SunbatheHost extends MiniSceneHost {
    public SunbatheHost() {
        // Named "sunbathe", while SunbathScript uses "sunbath" paths.
        super("sunbathe");
    }
}
