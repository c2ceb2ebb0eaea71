package unnamed;

// A completion handler registered on a job.
public abstract class JobNode {
    // Whether the handler runs when the job starts cancelling rather than when it completes.
    public abstract boolean k();

    /**
     * Runs the handler. Whether it runs on cancelling or on completion depends on k().
     */
    public abstract void invoke(Throwable cause);
}
