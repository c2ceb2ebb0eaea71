package unnamed;

import java.util.ArrayList;

// A database transaction with the hooks run on commit or rollback; hooks are added only while it is open.
public class DbTransaction {
    public boolean open = true;
    public final ArrayList<Runnable> rollbackHooks = new ArrayList<>();
    public final ArrayList<Runnable> commitHooks = new ArrayList<>();

    public void checkOpen() {
        if (!open) throw new IllegalStateException("Transaction is closed");
    }

    // Closes the transaction and runs its commit or rollback hooks.
    public void end(boolean committed) {
        // Closed before any hook runs, so a hook that calls checkOpen gets an
        // IllegalStateException.
        open = false;
        for (Runnable r : committed ? commitHooks : rollbackHooks) r.run();
    }
}
