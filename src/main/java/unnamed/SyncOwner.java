package unnamed;

// Owns synced state and the context whose thread it lives on.
public class SyncOwner {
    public final SyncContext context;

    public SyncOwner(SyncContext context) {
        // Stored as given, for the life of this owner.
        this.context = context;
    }
}
