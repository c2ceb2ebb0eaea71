package unnamed;

// Ded Moroz's visit.
public class MorozScript extends ModeScript {
    public MorozScript() {
        // The script is named "moroz", the same name as its actor.
        super("moroz");
    }
}
