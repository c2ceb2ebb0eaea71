package unnamed;

// A job that produces a result.
public class ResultJob extends WorkerJob {
    /**
     * Null until the job sets it.
     */
    public Object result;
}
