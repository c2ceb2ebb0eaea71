package unnamed;

// The stork baby scene's setup: its idle animations and the nest it plays at.
public class StorkBabyConfig {
    public static final String[] idleFrames = {"idle_1", "idle_2", "idle_3"};
    public final String nest;

    public StorkBabyConfig(String nest) {
        this.nest = nest;
    }
}
