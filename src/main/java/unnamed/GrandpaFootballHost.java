package unnamed;

// A mini scene: grandpa plays football (plays "football/default" once).
public class GrandpaFootballHost extends MiniSceneHost {
    public GrandpaFootballHost() {
        // The scene name "football" selects the clip this mini scene plays.
        super("football");
    }
}
