/*
 * Reports a launch that has not finished. On a timer tick it logs whether the watched task has
 * finished and removes itself from the timer's queue, so it acts only once. Unless the device or
 * build is excluded, it then writes the preload task's children, status flags, error and sub-task
 * states as log keys, and reports an IllegalStateException that carries the elapsed seconds.
 */
package unnamed;

import android.os.Build;

import rs.core.MpLoggerKt;
import rs.core.RsError;

public final class PreloadStuckReporter implements EventListener {
    /**
     * Used only for the isFinished log line; the diagnostics come from preloadTask.
     */
    public final PreloadTask task;
    public final RsTimer ticker;
    public final PreloadTask preloadTask;
    public final LongHolder launchTimer;

    public PreloadStuckReporter(PreloadTask task, RsTimer timer, PreloadTask preloadTask, LongHolder launchTimer) {
        this.task = task;
        this.ticker = timer;
        this.preloadTask = preloadTask;
        this.launchTimer = launchTimer;
    }

    @Override
    public final void onEvent(Object obj) {
        ((RsTimer) obj).getClass();
        WorkerJob task = this.task;
        boolean isFinished = task.isFinished();
        MpLoggerKt.p("YoWindowPreloadTask=" + task + ", .isFinished=" + isFinished);
        Signal onRun = this.ticker.queue;
        onRun.getClass();
        onRun.remove(this);
        String MANUFACTURER = Build.MANUFACTURER;
        MANUFACTURER.getClass();
        String MODEL = Build.MODEL;
        MODEL.getClass();
        // No report is made for the two listed device identifiers or when DebugFlags.enabled is
        // set; the timer is detached in every case.
        if (!"TrendMicro".equals(MANUFACTURER) && !"vivo X9".equals(MODEL) && !DebugFlags.enabled) {
            PreloadTask preloadTask = this.preloadTask;
            int i = 0;
            for (Object child : (Iterable<?>) preloadTask.getChildren()) {
                int i2 = i + 1;
                // This guards the child counter against int overflow while children are numbered
                // from 0.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                WorkerJob childTask = (WorkerJob) child;
                LocationLogger logger = LocationLog.instance;
                // Each child's text is stored under a key that formatIndexed builds from its
                // index.
                LogUtil.putString(LocationManager.formatIndexed(i, "preloadTask.child(", ")"), childTask.toString());
                i = i2;
            }
            LocationLogger logger = LocationLog.instance;
            LogUtil.putString("preloadTask", preloadTask.toString());
            LogUtil.putBoolean("preloadTask.isDisposed", preloadTask.isDisposed());
            LogUtil.putBoolean("preloadTask.isStarted", preloadTask.isStarted());
            LogUtil.putBoolean("preloadTask.isFinished", preloadTask.isFinished());
            LogUtil.putBoolean("preloadTask.isCancelled", preloadTask.isCancelled());
            RsError error = preloadTask.getError();
            LogUtil.putString("preloadTask.error", error != null ? error.toString() : null);
            LogUtil.putBoolean("win.isGlSurfaceCreated", preloadTask.win.isGlSurfaceCreated);
            WorkerJob glPreloadTask = preloadTask.glPreloadTask;
            // A missing glPreloadTask writes no key at all, whereas a missing landscapeTask is
            // logged as false.
            if (glPreloadTask != null) {
                LogUtil.putBoolean("glPreloadTask.isRunning", glPreloadTask.isRunning());
            }
            WorkerJob landscapeTask = preloadTask.landscapeTask;
            LogUtil.putBoolean("landscapeTask.isRunning", (landscapeTask != null) && landscapeTask.isRunning());
            // launchTimer.value is divided by 1000 with truncation, so 45999 is reported as 45
            // seconds.
            LogUtil.report(new IllegalStateException("Launch stuck for " + (this.launchTimer.value / 1000L) + " seconds"));
        }
    }
}
