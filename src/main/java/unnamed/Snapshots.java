package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Snapshot and recomposition helpers.
public final class Snapshots {
    public static final Snapshots INSTANCE = new Snapshots();

    public static Snapshots instance() {
        return INSTANCE;
    }

    // The snapshot the current thread sees.
    public Object latest() {
        // Asks the Compose runtime, not SnapshotGlobals.
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
    }

    public static int updateFlags(int flags) {
        // Same as updateChangedFlags; both delegate to the Compose runtime.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The snapshot lock, and the snapshot the current thread is in (the global one outside any other).
    public static final Object lock = SnapshotGlobals.lock;

    public static StateSnapshot currentSnapshot() {
        BaseSnapshot s = SnapshotGlobals.current.get();
        // Falls back to the global snapshot when this thread has entered none.
        return s != null ? s : SnapshotGlobals.globalRecord.snapshot;
    }

    // The newest record of the chain the snapshot sees; fails when it sees none.
    public static Record validRecord(Record first, BaseSnapshot snapshot) {
        // New records are put at the head, so the first visible one is the newest it may see.
        for (Record r = first; r != null; r = r.next) {
            if (snapshot.sees(r.snapshotId)) return r;
        }
        // Reached when every record in the chain is hidden from this snapshot.
        throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
    }

    // Reads a state in the current snapshot, telling its read observer.
    public static Record readRecord(Record first, RecordHolder state) {
        // Assumes the current snapshot is a BaseSnapshot; any other type fails the cast.
        BaseSnapshot snapshot = (BaseSnapshot) currentSnapshot();
        ObserverFunction observer = snapshot.getReadObserver();
        // The observer is told before the lookup, so a read that throws is still observed.
        if (observer != null) observer.observe(state);
        return validRecord(first, snapshot);
    }

    public static Record currentRecord(Record first) {
        return validRecord(first, (BaseSnapshot) currentSnapshot());
    }

    // The record to write in snapshot: current when it was made there, else a copy of it made for the snapshot
    // and put first in the state's chain.
    public static Record writableRecord(Record first, RecordHolder state, StateSnapshot snapshot, Record current) {
        BaseSnapshot s = (BaseSnapshot) snapshot;
        if (s.isReadOnly()) s.writeGuard(state);
        // Already written in this snapshot, so that record is reused instead of copied again.
        if (current.snapshotId == s.id) return current;
        Record record = current.create();
        record.assign(current);
        record.snapshotId = s.id;
        // Prepended so that readers walking from the head meet this record first.
        record.next = state.getFirstRecord();
        state.setFirstRecord(record);
        return record;
    }

    // Tells the snapshot's write observer that state was written.
    public static void notifyWrite(StateSnapshot snapshot, RecordHolder state) {
        ObserverFunction observer = ((BaseSnapshot) snapshot).getWriteObserver();
        if (observer != null) observer.observe(state);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
