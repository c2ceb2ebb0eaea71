package unnamed;

// A step of a pose: leaving it.
public class PoseOutScript extends ArenaHost {
    public PoseOutScript() {
        // The host gets this class's simple name as the step's name.
        super("PoseOutScript");
    }
}
