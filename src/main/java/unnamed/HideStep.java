package unnamed;

// Plays a part's hide animation; its front layer disappears at frame 20 (TaskDispatcher3 kind 21).
public class HideStep extends AnimationScript {
    public HideStep(ArenaHost host, String animationName) {
        // The animation name goes to AnimationScript as is.
        super(host, animationName);
    }
}
