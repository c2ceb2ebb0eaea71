package unnamed;

/**
 * Listener of a transition's start, end and cancel; each does nothing unless overridden.
 */
public abstract class TransitionListenerBase {
    /**
     * Called as the transition begins; override only the events needed.
     */
    public void onTransitionStart(BaseTransition transition) {
    }

    public void onTransitionEnd(BaseTransition transition) {
    }

    public void onTransitionCancel(BaseTransition transition) {
    }
}
