package unnamed;

// A stage of a scene; phase names where it is ("onscreen", "offscreen").
public class PrimaryStage {
    /**
     * Starts onscreen.
     */
    public String phase = "onscreen";
}
