package unnamed;

// Shows its actor.
public class RevealScript extends ActionCallback {
    // The walker the script shows.
    public SpriteWalker walker;

}
