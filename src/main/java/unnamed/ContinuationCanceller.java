package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// A lock whose owner slot holds the continuation that waits for it; cancel releases the slot.
public class ContinuationCanceller {
    /**
     * newUpdater finds the field by name, so "owner" must match the volatile field below or it
     * throws.
     */
    public static final AtomicReferenceFieldUpdater<ContinuationCanceller, Object> updater =
        AtomicReferenceFieldUpdater.newUpdater(ContinuationCanceller.class, Object.class, "owner");
    public volatile Object owner;

    public void cancel(Object cause) {
        // Empties the owner slot atomically, whatever the cause.
        updater.set(this, null);
    }
}
