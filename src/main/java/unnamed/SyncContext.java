package unnamed;

// The thread a piece of state lives on.
public class SyncContext {
    public final ThreadController threadController;

    public SyncContext(ThreadController threadController) {
        // Stored as given, for the life of this context.
        this.threadController = threadController;
    }
}
