package unnamed;

/** Plays a short mini scene (scratching his head, looking at the sky ...) once. */
public class MiniSceneAction extends PlayAnimationAction {
    public MiniSceneAction(String name) {
        // The first argument is null, and only the clip name is given.
        super(null, name);
    }
}
