package unnamed;

// An actor script run as a sequence of steps.
public class PrimaryStageScript extends SequenceScript {
    public PrimaryStageScript() {
        // The host gets this class's simple name as the script's name.
        super("PrimaryStageScript");
    }
}
