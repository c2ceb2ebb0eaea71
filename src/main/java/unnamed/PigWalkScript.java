package unnamed;

// The pig walks about.
public class PigWalkScript extends ModeScript {
    public PigWalkScript() {
        // "pig_walk" is handed to ModeScript as its only argument.
        super("pig_walk");
    }
}
