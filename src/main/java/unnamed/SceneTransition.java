package unnamed;

/**
 * A transition that TransitionManager runs on a scene root.
 */
public abstract class SceneTransition extends BaseTransition {
    @Override
    public SceneTransition clone() {
        // Narrows the clone's type so callers need no cast.
        return (SceneTransition) super.clone();
    }
}
