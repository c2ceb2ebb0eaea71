package unnamed;

// One blocked commenter row: who it is and whether its unblock is running.
public final class CommenterState {
    // The signed-in commenter session: the token being checked, the commenter once loaded, and who is told.
    public interface Listener {
        void onChanged(CommenterState state);
    }

    public String pendingToken;
    public Commenter commenter;
    /**
     * A default that does nothing, so notifying never needs a null check.
     */
    public Listener listener = state -> { };

    /**
     * id and name are fixed; only inProgress, pendingToken, commenter and listener change.
     */
    public final String id;
    public final String name;
    public boolean inProgress;

    public CommenterState(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
