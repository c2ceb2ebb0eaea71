package unnamed;

// A snapshot: it sees the records made at or before its id, except those of the snapshots in invalid.
public abstract class BaseSnapshot extends StateSnapshot {
    public Id invalid;
    public boolean disposed;

    public BaseSnapshot(long id, Id invalid) {
        super(id);
        // A null invalid set means no snapshot is excluded.
        this.invalid = invalid;
    }

    public abstract boolean isReadOnly();

    public abstract ObserverFunction getReadObserver();

    public abstract ObserverFunction getWriteObserver();

    public abstract void onDispose();

    public abstract void applyAndDetach();

    // Fail when this snapshot cannot take nested snapshots or merge them back.
    public abstract void throwNotApplicable();

    public abstract void throwNotMerged();

    // Called before a write of the state object in this snapshot.
    public abstract void writeGuard(Value state);

    public abstract BaseSnapshot withReadObserver(ObserverFunction observer);

    // The id records are read at now.
    public long currentId() {
        // sees() reads the id through here, so an override that moves it changes what is seen.
        return id;
    }

    // Drops this snapshot's id from the open ones, so no later snapshot treats it as pending.
    public void abandon() {
        SnapshotGlobals.open.remove(id);
    }

    // Lets the records this snapshot kept alive go.
    public void releasePinned() {
        SnapshotGlobals.pinned.remove(id);
    }

    // Whether a record made in snapshot recordId is seen here.
    public boolean sees(long recordId) {
        // For example, at id 7 with snapshot 5 invalid, records of 3 and 7 are seen, but not 5 or
        // 8.
        return recordId <= currentId() && (invalid == null || !invalid.get(recordId));
    }
}
