/*
 * Builds a static map of three transitions between the FORWARD and BACKWARD states. Each entry is
 * keyed by packing two state ids into one int, with one id shifted left by 6 bits.
 */
package unnamed;

public abstract class TransitionTable {
    public static final TransitionMap TRANSITIONS;

    static {

        final var forwardTransition = TransitionStates.FORWARD;
        final var forwardKey = forwardTransition.id;
        final var noneToNoneForwardTransition = new SameStateTransition(forwardTransition, forwardTransition, 1);

        final var forwardId = forwardTransition.id;
        final var backwardTransition = TransitionStates.BACKWARD;
        // Keys stay distinct only while ids fit in 6 bits. With ids 1 and 2, this key is 2 << 6 |
        // 1 = 129 and the reversed one is 1 << 6 | 2 = 66.
        final var backwardKey = ((backwardTransition.id << 6) | forwardId);
        final var forwardToBackwardTransition = new StateTransition(forwardTransition, backwardTransition, 0);

        final var reversedKey = ((forwardId << 6) | backwardTransition.id);
        final var reversedTransition = new StateTransition(backwardTransition, forwardTransition, 0);

        final var emptyTransitions = TransitionMaps.EMPTY;
        final var builder = new TransitionMap();
        // The same-state entry packs the forward id with itself, giving 65 for an id of 1.
        builder.put(forwardKey | forwardKey << 6, noneToNoneForwardTransition);
        builder.put(backwardKey, forwardToBackwardTransition);
        builder.put(reversedKey, reversedTransition);

        TRANSITIONS = builder;
    }
}
