package unnamed;

// A mini scene: grandpa rides his bike along the lane (plays "bike/default" once).
public class GrandpaBikeHost extends MiniSceneHost {
    public GrandpaBikeHost() {
        // The scene name "bike" selects the clip this mini scene plays.
        super("bike");
    }
}
