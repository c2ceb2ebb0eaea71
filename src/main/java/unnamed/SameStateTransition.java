package unnamed;

/**
 * A transition that stays in its state.
 */
public final class SameStateTransition extends StateTransition {
    public SameStateTransition(TransitionStates from, TransitionStates to, int flags) {
        // Adds nothing to StateTransition; the type alone marks the transition.
        super(from, to, flags);
    }
}
