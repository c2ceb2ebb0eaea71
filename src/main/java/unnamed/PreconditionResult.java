package unnamed;

// A script's answer when asked whether an event or another script may take over its actor.
public enum PreconditionResult {
    /**
     * PASS lets the event or script take the actor; REJECT refuses it.
     */
    PASS, REJECT
}
