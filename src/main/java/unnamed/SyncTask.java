package unnamed;

// Runs a state sync; kind 2 syncs once.
public final class SyncTask implements Callback0 {
    public final StateSync sync;
    public final int kind;

    public SyncTask(StateSync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Syncs on every call, whatever the kind.
        sync.sync();
        return Unit.INSTANCE;
    }
}
