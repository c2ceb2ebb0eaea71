package unnamed;

/** Grandpa feeds the chickens; the food drops once, part way into the feed animation. */
public class GrandpaFeedChicken extends BaseActor {
    /**
     * Marks that the food drop is still due in the current feed animation.
     */
    public boolean feedPending;

    public GrandpaFeedChicken() {
        super("grandpa_feed_chicken");
    }
}
