package unnamed;

// Sends events to its mushroom (a MushroomRef), when one is attached.
public class MushroomSource {
    /**
     * null means no mushroom is attached.
     */
    public Object mushroom;
}
