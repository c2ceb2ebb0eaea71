package unnamed;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

// State shared by all snapshots: the lock, the global snapshot, the snapshot each thread is in, the ids
// handed out and the open and pinned ones.
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static final GlobalRecord globalRecord = new GlobalRecord();
    public static final ThreadLocal<BaseSnapshot> current = new ThreadLocal<>();
    /**
     * Starts at 1 and is incremented before use, so the first id handed out is 2.
     */
    public static final AtomicLong ids = new AtomicLong(1L);
    public static final HashSet<Long> open = new HashSet<>();
    public static final HashSet<Long> pinned = new HashSet<>();

    public static long nextId() {
        synchronized (lock) {
            // Taken under the lock so that the new id enters open and pinned together.
            long id = ids.incrementAndGet();
            open.add(id);
            pinned.add(id);
            return id;
        }
    }

    // The ids of the snapshots open now (their records are not seen by a new snapshot).
    public static Id openIds() {
        synchronized (lock) {
            // Copied and sorted under the lock, so nextId cannot change the set during the read.
            long[] below = new long[open.size()];
            int n = 0;
            for (Long id : open) below[n++] = id;
            java.util.Arrays.sort(below);
            // Null rather than an empty array when no snapshot is open.
            return new Id(0L, 0L, Long.MAX_VALUE, n == 0 ? null : below);
        }
    }

    // An observer telling both observers (the first one alone when merge is false or there is no second).
    public static ObserverFunction mergedReadObserver(ObserverFunction observer, ObserverFunction parent, boolean merge) {
        if (!merge || parent == null) return observer;
        // The same observer is passed once, so it is not told twice.
        if (observer == null || observer == parent) return parent;
        return state -> {
            observer.observe(state);
            parent.observe(state);
        };
    }
}
