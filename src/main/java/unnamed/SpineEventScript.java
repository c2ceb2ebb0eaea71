package unnamed;

// An actor script run as a sequence of steps.
public class SpineEventScript extends SequenceScript {
    public SpineEventScript() {
        // Every instance carries the same fixed name.
        super("SpineEventScript");
    }
}
