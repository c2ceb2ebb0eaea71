package unnamed;

// A script that waits for a signal before it completes.
public class PendingScript extends ActionCallback {
    public boolean pending = true;

    public boolean isPending() {
        return pending;
    }

    /**
     * Clears pending before finish, so finish already sees it no longer pending.
     */
    public void complete() {
        pending = false;
        finish();
    }
}
