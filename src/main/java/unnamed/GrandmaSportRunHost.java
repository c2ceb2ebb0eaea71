package unnamed;

// A mini scene: grandma goes for a run (plays "sport_run/default" once).
public class GrandmaSportRunHost extends MiniSceneHost {
    public GrandmaSportRunHost() {
        // Only the scene name is passed; the clip name is built from it.
        super("sport_run");
    }
}
