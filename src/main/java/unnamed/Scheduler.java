package unnamed;

// Runs tasks (a Runnable or a Kotlin () -> Any?) on its thread, now or after a delay; cancel() takes an equal task.
public interface Scheduler {
    void post(Object task);

    void postDelayed(Object task, long delayMs);

    /**
     * Tasks are matched by equals, so cancel needs the same task or an equal one.
     */
    void cancel(Object task);
}
