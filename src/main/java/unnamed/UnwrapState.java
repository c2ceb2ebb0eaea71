package unnamed;

// Where a gift bearer stands in the gift scene: waiting by the pile for its gift to be unwrapped.
public enum UnwrapState {
    /**
     * The only state.
     */
    WAITING_FOR_UNWRAP
}
