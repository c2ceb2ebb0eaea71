package unnamed;

// A step of a pose: holding it.
public class PoseIdleScript extends ArenaHost {
    public PoseIdleScript() {
        // The host gets this class's simple name as the step's name.
        super("PoseIdleScript");
    }
}
