package unnamed;

import kotlin.jvm.functions.Function1;

/** Waits for its jobs (the actors of a joint play getting free), then runs the starter of the play. */
public class JobRunner {
    public final WorkerJob[] jobs;
    public int remaining;

    public JobRunner(WorkerJob[] jobs) {
        this.jobs = jobs;
    }

    /**
     * Calls starter once, with this runner, after every job has finished. With no jobs it calls it
     * at once.
     */
    public void start(Function1 starter) {
        remaining = jobs.length;
        if (remaining == 0) {
            starter.invoke(this);
            return;
        }
        for (WorkerJob job : jobs) {
            Runnable one = () -> {
                if (--remaining == 0) starter.invoke(this);
            };
            // A job that has already finished counts at once. The others count when they signal.
            if (job.isFinished()) one.run();
            else job.onFinishSignal.add(e -> one.run());
        }
    }
}
