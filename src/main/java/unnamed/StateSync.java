package unnamed;

// Brings a copy of some state in line with its owner's, on the owner's thread.
public class StateSync {
    public final SyncOwner owner;
    public int syncCount;

    public StateSync(SyncOwner owner) {
        this.owner = owner;
    }

    public void sync() {
        syncCount++;
    }
}
