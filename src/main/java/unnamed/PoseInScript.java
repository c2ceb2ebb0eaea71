package unnamed;

// A step of a pose: going into it.
public class PoseInScript extends ArenaHost {
    public PoseInScript() {
        // The host gets this class's simple name as the step's name.
        super("PoseInScript");
    }
}
