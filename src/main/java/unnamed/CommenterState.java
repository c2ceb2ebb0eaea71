package unnamed;

// One blocked commenter row: who it is and whether its unblock is running.
public final class CommenterState {
    public final String id;
    public final String name;
    public boolean inProgress;

    public CommenterState(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
