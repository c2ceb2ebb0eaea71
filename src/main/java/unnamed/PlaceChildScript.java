package unnamed;

// A script that adds a child actor to its actor's scene once started.
public class PlaceChildScript extends SequenceScript {
    public PlaceChildScript() {
        // The class name is passed as the script's name.
        super("PlaceChildScript");
    }
}
