package unnamed;

// Settings of a stage.
public class StageSettings {
    /**
     * Starts enabled, so a new stage's settings are on.
     */
    public boolean enabled = true;
}
