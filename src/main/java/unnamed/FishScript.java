package unnamed;

/** Grandpa fishes at the pond. */
public class FishScript extends PastimeScript {
    public FishScript() {
        // The start, default and end clips of the pastime, in that order.
        super("grandpa_fish", "fish/start", "fish/default", "fish/end");
    }
}
