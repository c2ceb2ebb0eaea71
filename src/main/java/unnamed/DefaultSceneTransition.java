package unnamed;

/**
 * The transition used when none is given: moves changed children into place.
 */
public final class DefaultSceneTransition extends SceneTransition {
}
