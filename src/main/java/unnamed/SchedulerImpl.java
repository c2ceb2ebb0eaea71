package unnamed;

// A thread's scheduler that can check the caller is on its thread and run its queued tasks at once.
public interface SchedulerImpl extends ThreadScheduler {
    /**
     * Called from code that must run on this scheduler's thread.
     */
    void checkThread();

    void drain();

    void activate();
}
