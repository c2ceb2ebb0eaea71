package unnamed;

// A script that adds a child actor to its actor's scene once started.
public class MountChildScript extends SequenceScript {
    public MountChildScript() {
        // The script's name is its class name, MountChildScript.
        super("MountChildScript");
    }
}
