package unnamed;

// An actor script run as a sequence of steps.
public class CompositeScript extends SequenceScript {
    public CompositeScript() {
        // The name handed to the sequence base for this script.
        super("CompositeScript");
    }
}
