package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Set once the data it guards may no longer change.
public final class FreezeFlag {
    public final AtomicBoolean flag;

    public FreezeFlag(boolean frozen) {
        // Atomic, so a freeze set on one thread is seen by readers on the others.
        this.flag = new AtomicBoolean(frozen);
    }
}
