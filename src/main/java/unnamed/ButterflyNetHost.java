package unnamed;

// A mini scene: grandpa hunts butterflies with a net (plays "butterfly_net/default" once).
public class ButterflyNetHost extends MiniSceneHost {
    public ButterflyNetHost() {
        // The name also starts the clip played, butterfly_net/default.
        super("butterfly_net");
    }
}
