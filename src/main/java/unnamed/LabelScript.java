package unnamed;

// An actor script run as a sequence of steps.
public class LabelScript extends SequenceScript {
    // The text shown over the actor.
    public String label;
    public LabelScript() {
        // Every script of this class is named "LabelScript".
        super("LabelScript");
    }
}
