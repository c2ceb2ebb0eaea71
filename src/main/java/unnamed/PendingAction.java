package unnamed;

// An action waiting for a go-ahead.
public class PendingAction {
    public final Runnable action;
    public boolean done;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    // Marks the action as done without running it.
    public void complete() {
        done = true;
    }

    /**
     * Marks done before running, so done is true even if the action throws.
     */
    public void invoke() {
        done = true;
        action.run();
    }
}
