package unnamed;

// Holds a session's arguments.
public class ArgsOwner2 {
    public final SessionArgs args;

    public ArgsOwner2(SessionArgs args) {
        // Fixed at construction.
        this.args = args;
    }
}
