package unnamed;

import rs.core.RsError;

// Turns a failure of a download block into the task's error, on the job's dispatcher.
public final class DownloadErrorHandler {
    public final HttpFileDownloadTask task;

    public DownloadErrorHandler(HttpFileDownloadTask task) {
        this.task = task;
    }

    public void handle(Throwable e) {
        // A finished task is left alone, so a late failure cannot override its result.
        if (task.isFinished()) return;
        // An RsError is passed on as it is; anything else is wrapped.
        RsError error = e instanceof RsError ? (RsError) e : new RsError("error", Localizer.localize("Error"), e.toString());
        task.errorFinish(error);
    }
}
