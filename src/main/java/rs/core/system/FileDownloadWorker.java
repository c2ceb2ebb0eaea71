/*
 * Runs as a WorkManager ListenableWorker driven by a "url" input. startWork logs the url and
 * returns a future from CollectionUtils.createFuture that wraps a WorkerFutureResolver. onStopped
 * logs the same url and posts a WorkerRunnable to the main-thread handler.
 */
package rs.core.system;

import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import rs.core.MpLoggerKt;

import unnamed.CollectionUtils;
import unnamed.FileDownloadTask;
import unnamed.LogUtil;
import unnamed.MainHandler;
import unnamed.WorkerFutureResolver;
import unnamed.WorkerRunnable;

public final class FileDownloadWorker extends ListenableWorker {
    public FileDownloadTask fileDownloader;

    /**
     * WorkManager builds the worker through this constructor, passing the context and its
     * parameters.
     */
    public FileDownloadWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public void onStopped() {
        // url is null when the input has no "url" entry.
        String url = getInputData().getString("url");
        LogUtil.concatLog("FileDownloadWorker.onStopped(), future, url=", url);
        // handle the stop on the main thread
        ((Handler) MainHandler.handlerLazy.getValue()).post(new WorkerRunnable(this, 15));
    }

    @Override
    public ListenableFuture startWork() {
        String url = getInputData().getString("url");
        MpLoggerKt.p("FileDownloadWorker.startWork(), url=" + url);
        return CollectionUtils.createFuture(new WorkerFutureResolver(this, 7));
    }
}
