package unnamed;

// Plays a part's show animation; its front layer appears once the animation passes frame 20 (TaskDispatcher3 kind 20).
public class ShowStep extends AnimationScript {
    public ShowStep(ArenaHost host, String animationName) {
        // Only passes the host and the animation name on to the base script.
        super(host, animationName);
    }
}
