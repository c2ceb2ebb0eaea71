/*
 * Thin helpers over Job; cancel ignores the cause and only cancels the job.
 */
package unnamed;

// Makes and cancels Jobs.
public final class JobFactory {
    public static Job create(ThreadController dispatcher) {
        return new Job(dispatcher);
    }

    public static void cancel(Job job, Throwable cause) {
        job.cancel();
    }
}
