package unnamed;

// A mini scene: grandpa goes for a run (plays "sport_run/default" once).
public class GrandpaSportRunHost extends MiniSceneHost {
    public GrandpaSportRunHost() {
        // The scene name "sport_run" selects the clip this mini scene plays.
        super("sport_run");
    }
}
