package unnamed;

// Holds the scene's location model.
public class SunMoonHolder {
    /**
     * Starts null; nothing here assigns it.
     */
    public SunMoonController controller;
}
