/*
 * Runs another WorkerJob as its own job and forwards that job's error, finish and progress signals
 * through WrappedListener objects, with a timer of the given delay running alongside. doStart
 * subscribes the listeners and starts both the job and the timer. doFinish unsubscribes them and
 * stops the timer, so the listeners stay attached only between these two calls.
 */
package unnamed;

public final class WrappedTask extends WorkerJob {
    public final WorkerJob wrapped;
    public boolean started;
    public final WrappedListener progressListener;
    public final WrappedListener timerListener;
    public final WrappedListener finishListener;
    public final RsTimer delayTimer;
    public final WrappedListener errorListener;
    public boolean finished;
    public boolean timedOut;
    public final DeviceInfo changeSignal;

    @Override
    public final void doFinish(ToggleOwner owner) {
        RsTimer timer = this.delayTimer;
        timer.stop();
        timer.queue.remove(this.timerListener);
        WorkerJob job = this.wrapped;
        job.onErrorSignal.remove(this.errorListener);
        job.onFinishSignal.remove(this.finishListener);
        job.onProgressSignal.remove(this.progressListener);
        // Only a cancellation of this wrapper is passed on, and only while the inner job has not
        // finished.
        if (this.isCancelled() && !job.isFinished()) {
            job.cancel();
        }
    }

    @Override
    public final void doStart() {
        // When started is set and the inner job is no longer running, this finishes at once
        // without subscribing again.
        if (this.started && !this.wrapped.isRunning()) {
            this.done();
        } else {
            WorkerJob job = this.wrapped;
            job.onErrorSignal.add(this.errorListener);
            job.onFinishSignal.add(this.finishListener);
            job.onProgressSignal.add(this.progressListener);
            // An inner job that is already running is joined rather than restarted.
            if (!job.isRunning()) {
                job.start();
            }

            // Removing before adding keeps the timer listener from being queued twice, since the
            // constructor already added it.
            this.delayTimer.queue.remove(this.timerListener);
            this.delayTimer.queue.add(this.timerListener);
            this.delayTimer.start();
        }
    }

    public WrappedTask(long delay, WorkerJob wrappedTaskBuilder) {
        this.wrapped = wrappedTaskBuilder;
        this.changeSignal = new DeviceInfo(false);
        this.delayTimer = new RsTimer(delay, 1);
        // Each listener's code matches where it is attached: 0 on errors, 1 on finish, 2 on
        // progress and 3 on the timer.
        this.timerListener = new WrappedListener(this, 3);
        this.delayTimer.queue.add(this.timerListener);
        this.progressListener = new WrappedListener(this, 2);
        this.errorListener = new WrappedListener(this, 0);
        this.finishListener = new WrappedListener(this, 1);
    }
}
