package unnamed;

// An actor script run as a sequence of steps.
public class PairedScript extends SequenceScript {
    public PairedScript() {
        // Every instance shares this fixed name.
        super("PairedScript");
    }
}
