package unnamed;

// Keeps its actor out of the scene (hidden) until it is cancelled.
public class HiddenScript extends ActorScript {
    public HiddenScript() {
        // The script's name; the actor stays hidden until the script is cancelled.
        super("HiddenScript");
    }
}
