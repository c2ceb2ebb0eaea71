package unnamed;

// A script's answer when its actor is asked to start an action.
public enum ActionResult {
    /**
     * REJECT means the script turns down the action it was asked to start.
     */
    ACCEPT, REJECT
}
