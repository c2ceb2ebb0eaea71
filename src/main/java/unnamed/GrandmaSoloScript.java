package unnamed;

// Grandma waters the flowers.
public class GrandmaSoloScript extends PlayOnceScript {
    public GrandmaSoloScript() {
        // The clip name is fixed, so every instance plays the same clip.
        super("watering_can/default");
    }
}
