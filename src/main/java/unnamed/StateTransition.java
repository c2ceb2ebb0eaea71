package unnamed;

/**
 * A transition from one state to another; flags 1 marks a same-state transition.
 */
public class StateTransition {
    public final TransitionStates from;
    public final TransitionStates to;
    public final int flags;

    public StateTransition(TransitionStates from, TransitionStates to, int flags) {
        this.from = from;
        this.to = to;
        this.flags = flags;
    }
}
