package unnamed;

// An actor script run as a sequence of steps.
public class SecondaryStageScript extends SequenceScript {
    public SecondaryStageScript() {
        // The name passed to SequenceScript for this script.
        super("SecondaryStageScript");
    }
}
