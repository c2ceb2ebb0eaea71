package unnamed;

// A mini scene: grandpa builds a snowman; given another scene, he plays that one ("grandpa_walk_around_house").
public class SnowmanHost extends MiniSceneHost {
    public SnowmanHost() {
        super("snowman");
    }

    /**
     * Lets the same host play another scene, given by name.
     */
    public SnowmanHost(String scene) {
        super(scene);
    }
}
