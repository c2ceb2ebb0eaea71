package unnamed;

// A job that loads one value into result; with missingOk a missing source ends it without result or error.
public class LoadTask extends WeatherCacheLoadTask {
    public Object request;
    public boolean missingOk;
    public Object result;

    public LoadTask() {
    }

    public LoadTask(Object request) {
        this.request = request;
    }

    // A job given as the request is run, and the load finishes with it (the job becomes the result).
    @Override
    public void doStart() {
        // Any other request takes the usual path of WeatherCacheLoadTask.
        if (!(request instanceof WorkerJob)) {
            super.doStart();
            return;
        }
        WorkerJob job = (WorkerJob) request;
        // The listener is attached before start, so a job that finishes at once is still seen.
        job.onFinishSignal.once(e -> {
            result = job;
            // A weather request ends with the record it wrote into the cache.
            if (job instanceof WeatherRequest) record = WeatherManager.getCache().getRecord(((WeatherRequest) job).getRequest(), false);
            // result is set either way, and an error takes precedence over done.
            if (job.getError() != null) errorFinish(job.getError());
            else done();
        });
        job.start();
    }
}
