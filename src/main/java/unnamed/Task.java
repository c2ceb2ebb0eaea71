package unnamed;

// A job that does its work in doRun().
public class Task extends WorkerJob {
    // Off: the task finishes later by itself (done() or errorFinish()), not when doRun() returns.
    public boolean autoFinish = true;

    public Task() {
    }

    // doRun() runs on the scheduler's thread.
    public Task(Scheduler scheduler) {
        this.threadController = scheduler;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    @Override
    public void doStart() {
        Runnable run = () -> {
            doRun();
            // With autoFinish off, the return of doRun() does not finish the task.
            if (autoFinish) done();
        };
        // Runs in place when the controller is not a Scheduler, or is a ThreadScheduler already on
        // its own thread; otherwise the run is posted.
        boolean here = !(threadController instanceof Scheduler) || threadController instanceof ThreadScheduler && ((ThreadScheduler) threadController).isCurrentThread();
        if (here) run.run();
        else ((Scheduler) threadController).post(run);
    }

    // Runs once the task has finished and its listeners were told.
    public void doAfterFinish() {
    }

    @Override
    public void done() {
        // Captured before super.done(), so doAfterFinish runs only on the first finish.
        boolean wasFinished = isFinished;
        super.done();
        if (!wasFinished) doAfterFinish();
    }
}
