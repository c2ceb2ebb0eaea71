package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// Loads weather for a request: from the cache when fresh enough, else by downloading it.
public class WeatherLoadTask extends WorkerJob {
    public final WeatherRequestInfo request;
    // Time allowed for the download (ms, 0 none); the timer fails the task when it runs out.
    public long timeoutMs;
    public final Lazy<RsTimer> timeoutTimer;
    public WorkerJob downloadTask;
    public final EventListener onDownloadProgress = e -> progress(0, 0);
    public final EventListener onDownloadFinish = e -> {
        WorkerJob t = downloadTask;
        // A download that ended with an error fails this task with that error; otherwise, or with
        // no download task, it finishes.
        if (t != null && t.getError() != null) errorFinish(t.getError());
        else done();
    };

    public WeatherLoadTask(WeatherRequestInfo request) {
        this.request = request;
        // Lazy, so the timer reads timeoutMs on first use, after the caller has had the chance to
        // set it.
        this.timeoutTimer = LazyKt.lazy(() -> new RsTimer(timeoutMs, 1));
    }

    // Looks at the cached record first; DispatchLambda2 24 then finishes or downloads.
    @Override
    public void doStart() {
        WeatherCacheLoadTask cacheLoad = new WeatherCacheLoadTask();
        cacheLoad.request = request;
        // create is false: looking at the cache must not add an empty record.
        cacheLoad.record = WeatherManager.getCache().getRecord(request, false);
        // The listener is added before start, so an immediate finish is not missed.
        cacheLoad.onFinishSignal.add(new DispatchLambda2(24, this, cacheLoad));
        cacheLoad.start();
    }
}
