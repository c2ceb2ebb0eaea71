package unnamed;

// A script that adds a child actor to its actor's scene once started.
public class AttachChildScript extends SequenceScript {
    public AttachChildScript() {
        // The script is named after its class.
        super("AttachChildScript");
    }
}
