package unnamed;

/** Whether an actor's script takes up an activity another actor offers. */
public enum ReactionResult {
    /**
     * ACCEPT takes the offered activity up; REJECT turns it down.
     */
    ACCEPT, REJECT
}
