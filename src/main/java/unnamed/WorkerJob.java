package unnamed;

import rs.core.RsError;

// A unit of work: start() runs doStart(), which by default runs doRun() and finishes; finish dispatches onFinishSignal.
public class WorkerJob {
    public final Signal onFinishSignal = new Signal();
    public final Signal onErrorSignal = new Signal();
    public final Signal onProgressSignal = new Signal();
    public final Signal onStartSignal = new Signal();
    public WorkerJob parent;
    public Object threadController;
    public boolean isProgressive;
    /**
     * -1 means no progress has been reported yet.
     */
    public float progressUnits = -1f;
    public float progressTotal = -1f;
    public String name;
    public boolean isStarted;
    public boolean isFinished;
    public boolean isCancelled;
    private RsError error;

    public WorkerJob() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // Starting a job that was already started does nothing: callers may share a running job.
    public void start() {
        if (isStarted) {
            return;
        }
        isStarted = true;
        // Start listeners hear before doStart runs, so they see a running job.
        onStartSignal.dispatch(new ToggleOwner(this));
        // A RuntimeException from doStart becomes an error finish instead of escaping start().
        try {
            doStart();
        } catch (RuntimeException e) {
            // String.valueOf turns a null message into the text "null".
            errorFinish(new RsError("error", String.valueOf(e.getMessage()), (String) null));
        }
    }

    /**
     * By default the job is finished when start() returns. A subclass that waits must override
     * this and call done() itself.
     */
    public void doStart() {
        doRun();
        done();
    }

    public void doRun() {
    }

    public void doFinish() {
    }

    public void doFinish(ToggleOwner event) {
        doFinish();
    }

    public void doRetry(boolean manual) {
        doStart();
    }

    // Runs a failed job again: the error is cleared and doRetry() starts the work anew.
    public void retry(boolean manual) {
        // A retry of a running job is ignored. A job that never started is not running, so retry
        // starts it.
        if (isRunning()) return;
        error = null;
        isFinished = false;
        isCancelled = false;
        // Set directly, so a retry skips onStartSignal and start()'s exception handling.
        isStarted = true;
        doRetry(manual);
    }

    public boolean isRunning() {
        return isStarted && !isFinished;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void progress(float units, float total) {
        progressUnits = units;
        progressTotal = total;
        onProgressSignal.dispatch(new ToggleOwner(this));
    }

    // Marks the job finished and tells the listeners.
    public void done() {
        // A job finishes at most once; later done, errorFinish or cancel calls are ignored.
        if (isFinished) return;
        isFinished = true;
        ToggleOwner event = new ToggleOwner(this);
        // doFinish sees the same event before any onFinishSignal listener.
        doFinish(event);
        onFinishSignal.dispatch(event);
    }

    public void errorFinish(RsError error) {
        if (isFinished) return;
        // Error listeners run before finish listeners, and getError is already set for both.
        this.error = error;
        onErrorSignal.dispatch(new ToggleOwner(this));
        done();
    }

    public void cancel() {
        if (isFinished) return;
        isCancelled = true;
        done();
    }

    public RsError getError() {
        return error;
    }

    public void setError(RsError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return isFinished && error == null && !isCancelled;
    }

    // The callback gets the finish event once, after the other finish listeners added before it.
    public void setOnFinishCallbackFun(kotlin.Function<?> callback) {
        onFinishSignal.once(callback);
    }
}
