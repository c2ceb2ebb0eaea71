/*
 * Models the global snapshot with fixed id 1 and no parent. It is writable, has no read observer,
 * and reports whatever writeObserver holds. Its dispose, merge, apply-check and guard hooks do
 * nothing, but applyAndDetach throws.
 */
package unnamed;

// The global snapshot that states are read and written in outside any other snapshot (id 1).
public class RootSnapshot extends BaseSnapshot {
    public ObserverFunction writeObserver;

    public RootSnapshot() {
        super(1L, null);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public ObserverFunction getReadObserver() {
        return null;
    }

    @Override
    public ObserverFunction getWriteObserver() {
        return writeObserver;
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void applyAndDetach() {
        throw new IllegalStateException("Cannot apply the global snapshot directly");
    }

    @Override
    public void throwNotApplicable() {
    }

    @Override
    public void throwNotMerged() {
    }

    @Override
    public void writeGuard(Value state) {
    }

    @Override
    public BaseSnapshot withReadObserver(ObserverFunction observer) {
        // Arguments go as new id, open ids, observer, parent, so this root becomes the parent of
        // the read-only snapshot that carries the observer.
        return new ReadOnlySnapshot(SnapshotGlobals.nextId(), SnapshotGlobals.openIds(), observer, this);
    }
}
