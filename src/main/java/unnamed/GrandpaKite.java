package unnamed;

/** Grandpa flies a kite; the kite is an actor of its own, shown once he lets it go. */
public class GrandpaKite extends BaseActor {
    /**
     * Starts null; holds the kite's own actor, shown once he lets go.
     */
    public SkinImage kiteActor;

    public GrandpaKite() {
        super("grandpa_kite");
    }
}
