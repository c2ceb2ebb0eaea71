package unnamed;

// A job that loads one value into result; with missingOk a missing source ends it without result or error.
public class LoadTask extends WorkerJob {
    public Object request;
    public boolean missingOk;
    public Object result;

    public LoadTask() {
    }

    public LoadTask(Object request) {
        this.request = request;
    }
}
