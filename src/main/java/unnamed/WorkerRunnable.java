/*
 * For kind 15, cancels the download task that a FileDownloadWorker holds; any other kind does
 * nothing.
 */
package unnamed;

import rs.core.system.FileDownloadWorker;

// Work posted for a worker; kind 15 stops FileDownloadWorker's download.
public final class WorkerRunnable implements Runnable {
    public final Object worker;
    public final int kind;

    public WorkerRunnable(Object worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            FileDownloadTask task = ((FileDownloadWorker) worker).fileDownloader;
            // The null check covers a stop that arrives before any task was stored on the worker.
            if (task != null && !task.isFinished()) task.cancel();
        }
    }
}
