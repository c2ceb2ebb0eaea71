package unnamed;

// The pig roams the yard.
public class PigRoamScript extends ModeScript {
    public PigRoamScript() {
        // "pig_roam" is handed to ModeScript as its only argument.
        super("pig_roam");
    }
}
