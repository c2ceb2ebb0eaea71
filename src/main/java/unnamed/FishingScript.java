package unnamed;

/** Grandma fishes at the pond (not in winter). */
public class FishingScript extends PastimeScript {
    public FishingScript() {
        super("grandma_fishing", "fishing/start", "fishing/default", "fishing/end");
    }

    @Override
    public boolean isAvailable() {
        // Only the season decides, so grandma never fishes in winter.
        return !isWinter();
    }
}
