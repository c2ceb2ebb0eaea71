package unnamed;

import java.util.ArrayList;

// A scope for background work whose results come back on a dispatcher; cancel() stops what it launched.
public final class Job {
    public final ThreadController dispatcher;
    public volatile boolean cancelled;
    public final ArrayList<Thread> threads = new ArrayList<>();

    public Job(ThreadController dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean isActive() {
        return !cancelled;
    }

    /**
     * The flag is set before the interrupts, so woken threads already see the job cancelled.
     */
    public synchronized void cancel() {
        cancelled = true;
        for (Thread t : threads) t.interrupt();
        threads.clear();
    }
}
