package unnamed;

// A mini scene: grandpa digs with his spade (plays "spade/default" once).
public class SpadeHost extends MiniSceneHost {
    public SpadeHost() {
        // The name "spade" is the only thing this host adds to its base.
        super("spade");
    }
}
