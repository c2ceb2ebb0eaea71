package unnamed;

// Runs when a transaction is committed; kind 22 only logs it.
public final class DbHook implements Runnable {
    public final int kind;

    public DbHook(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Logs for every kind, not only 22; the kind appears only in the text.
        rs.core.MpLoggerKt.p("db transaction committed, kind=" + kind);
    }
}
