package unnamed;

// A task's result once it has finished.
public class TaskResultHolder extends WorkerJob {
    public Object result;
}
