package unnamed;

// A stage of a scene; phase names where it is ("onscreen", "offscreen").
public class SecondaryStage {
    /**
     * Starts onscreen; any other string is kept as given, unchecked.
     */
    public String phase = "onscreen";
}
