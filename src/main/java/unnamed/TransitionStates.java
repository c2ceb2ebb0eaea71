package unnamed;

/**
 * Direction states a transition runs between; ids fit in 6 bits for packed pair keys.
 */
public enum TransitionStates {
    /**
     * Ids must stay below 64 to fit the 6-bit field of TransitionMap keys.
     */
    FORWARD(1), BACKWARD(2);

    public final int id;

    TransitionStates(int id) {
        this.id = id;
    }
}
