package unnamed;

// A scheduler bound to one thread.
public interface ThreadScheduler extends Scheduler {
    /**
     * True when called on the thread this scheduler is bound to.
     */
    boolean isCurrentThread();
}
