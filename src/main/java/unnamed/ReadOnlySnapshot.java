/*
 * Snapshot that permits reads only: it exposes its read observer, has no write observer, and
 * writeGuard always throws IllegalStateException. withReadObserver builds a new read-only snapshot
 * over the same parent with the observers merged. applyAndDetach disposes it once and releases its
 * pinned state while holding the global snapshot lock.
 */
package unnamed;

public final class ReadOnlySnapshot extends BaseSnapshot {
	public final ObserverFunction readObserver;
	public final BaseSnapshot parent;
	public ReadOnlySnapshot(long snapshotId, Id active, ObserverFunction readObserver, BaseSnapshot parent) {
    	super(snapshotId, active);
    	this.readObserver = readObserver;
    	this.parent = parent;
    	parent.throwNotApplicable();
    }
	@Override
	public final boolean isReadOnly() {
    	return true;
    }
	@Override
    public final ObserverFunction getWriteObserver() {
		return null;
	}
	@Override
	public final void onDispose() {}
	@Override
	public final ObserverFunction getReadObserver() {
		return readObserver;
	}
	@Override
	public final void applyAndDetach() {
    	BaseSnapshot parent = this.parent;
    	// The disposed flag makes repeated calls do nothing.
    	if (!disposed) {
    		// abandon runs only when this snapshot's id no longer matches the parent's current id.
    		if (this.id != parent.currentId())
    			abandon();
    		
    		parent.throwNotMerged();
    		disposed = true;
    		synchronized (SnapshotGlobals.lock) {
    			// The pinned state is released while SnapshotGlobals.lock is held.
    			releasePinned();
    		}
    	}
    }
	@Override
	public final void throwNotApplicable() {
    	// Never returns normally: if unsupported() returns, throw null raises a
    	// NullPointerException.
    	Snapshots.unsupported();
    	throw null;
    }
	@Override
	public final void throwNotMerged() {
    	Snapshots.unsupported();
    	throw null;
    }
	@Override
	public final void writeGuard(Value readable) {
    	String conflicts = "Cannot modify a state object in a read-only snapshot";
    	throw new IllegalStateException(conflicts.toString());
    }
	@Override
	public final BaseSnapshot withReadObserver(ObserverFunction observer) {
    	// Keeps the same id, invalid set and parent, and only the observer changes.
    	return new ReadOnlySnapshot(id, invalid, SnapshotGlobals.mergedReadObserver(observer, readObserver, true), parent);
    }
}
