package unnamed;

// A script that adds a child actor to its actor's scene once started.
public class AddChildScript extends SequenceScript {
    /**
     * The script is named after its class.
     */
    public AddChildScript() {
        super("AddChildScript");
    }
}
