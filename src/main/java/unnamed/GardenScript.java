package unnamed;

/** Grandma works in her garden (not in winter). */
public class GardenScript extends PastimeScript {
    public GardenScript() {
        super("grandma_garden", "garden/start", "garden/default", "garden/end");
    }

    @Override
    public boolean isAvailable() {
        // Evaluated on every call; nothing is cached.
        return !isWinter();
    }
}
