package unnamed;

// An actor script run as a sequence of steps.
public class GroupedScript extends SequenceScript {
    public GroupedScript() {
        // The script's name; its steps run one after another as a sequence.
        super("GroupedScript");
    }
}
