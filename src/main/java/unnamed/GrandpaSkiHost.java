package unnamed;

// A mini scene: grandpa skis along the road (plays "ski/default" once).
public class GrandpaSkiHost extends MiniSceneHost {
    public GrandpaSkiHost() {
        // The scene name "ski" selects the clip this mini scene plays.
        super("ski");
    }
}
