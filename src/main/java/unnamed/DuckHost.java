package unnamed;

// A mini scene: grandpa feeds the ducks (plays "duck/default" once).
public class DuckHost extends MiniSceneHost {
    public DuckHost() {
        super("duck");
    }
}
