/*
 * Adapts FileDownloadWorker's download to CallbackToFutureAdapter. attachCompleter reads the
 * worker's input url and starts a FileDownloadTask that saves into a download folder under the
 * cache dir. It settles the completer when the task's finish signal fires. The task is stored on
 * the worker so other code can stop it, and the returned string is the adapter's debug tag.
 */
package unnamed;

import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.io.File;

import rs.core.RsError;
import rs.core.system.FileDownloadWorker;

// Settles a worker's future; kind 7 runs FileDownloadWorker's download of its "url" into the cache folder.
public final class WorkerFutureResolver implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public final Object worker;
    public final int kind;

    public WorkerFutureResolver(Object worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        FileDownloadWorker w = (FileDownloadWorker) worker;
        String url = w.getInputData().getString("url");
        if (url == null) {
            completer.set(ListenableWorker.Result.failure());
            return "FileDownloadWorker, no url";
        }
        // The file takes the url's last path segment as its name, or "file" if there is none; a
        // url ending in /maps/b.zip saves to cache/download/b.zip.
        String name = Uri.parse(url).getLastPathSegment();
        File target = new File(new File(w.getApplicationContext().getCacheDir(), "download"), name == null ? "file" : name);
        FileDownloadTask task = new FileDownloadTask(url, target);
        w.fileDownloader = task;
        task.onFinishSignal.add(e -> {
            RsError error = task.getError();
            // Cancellation is checked before the error, so a cancelled task settles as cancelled
            // even if it also carries an error. A failure passes errorId and the error text as
            // output data, and a success passes the absolute path.
            if (task.isCancelled()) {
                completer.setCancelled();
            } else if (error != null) {
                completer.set(ListenableWorker.Result.failure(new Data.Builder().putString("errorId", error.errorId).putString("error", error.toString()).build()));
            } else {
                completer.set(ListenableWorker.Result.success(new Data.Builder().putString("path", target.getAbsolutePath()).build()));
            }
        });
        // The finish listener is added before start, so a task that finishes during start still
        // settles the completer.
        task.start();
        return "FileDownloadWorker, url=" + url;
    }
}
