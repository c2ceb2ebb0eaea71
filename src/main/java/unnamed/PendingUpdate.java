package unnamed;

// An update waiting to be applied; applying runs its action once.
public class PendingUpdate {
    public final Runnable action;
    public boolean applied;

    public PendingUpdate(Runnable action) {
        this.action = action;
    }

    public void apply() {
        // Later apply calls do nothing; applied is set before the action runs.
        if (applied) return;
        applied = true;
        action.run();
    }
}
