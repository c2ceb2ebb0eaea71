/*
 * Downloads a file over HTTP as a worker job whose download runs as a coroutine on a job created
 * from MainDispatcher. doStart and doRetry each create a fresh job and call download. doFinish and
 * doRetry cancel and drop the current job. When a StatsReporter exists, doFinish and errorFinish
 * pass it the outcome.
 */
package unnamed;

import rs.core.RsError;

public final class HttpFileDownloadTask extends WorkerJob {
    public final StatsReporter statsReporter;
    public final String label;
    public String url;
    public boolean forceDownload;
    public LocalFile targetFile;
    public UrlBuilder urlBuilder;
    public Job job;

    public HttpFileDownloadTask(final String url, final String str) {
        super();
        this.url = url;
        this.label = str;
        StatsReporter reporter;
        // A reporter exists only when DownloadStats.instance is set; otherwise all reporting is
        // skipped.
        if (DownloadStats.instance != null) {
            "AndroidHttpFileDownloadTask, initial-url=".concat(url);
            reporter = new StatsReporter();
        } else {
            reporter = null;
        }
        statsReporter = reporter;
    }

    public void download(final boolean force) {
        // With the network lock on, the task ends with an internetAccessLocked error before any
        // URL is built.
        if (NetworkLock.locked) {
            final RsError error = new RsError("internetAccessLocked", Localizer.localize("Update error"), (String) null);
            error.details = "InternetLock activated";
            errorFinish(error);
            return;
        }
        final StatsReporter stats = statsReporter;
        final String urlSuffix = stats != null ? stats.getUrlSuffix() : null;
        // With a urlBuilder, the url is rebuilt on every attempt and given the stats suffix or
        // null.
        if (urlBuilder != null) {
            url = urlBuilder.buildUrl(urlSuffix);
        }
        final DownloadErrorHandler fileSink = new DownloadErrorHandler(this);
        // The download runs as a coroutine on the task's job
        if (job != null) {
            Objects2.launch(job, fileSink, new DownloadBlock(this, force, null), 2);
        }
    }

    @Override
    public void doFinish(final ToggleOwner thread) {
        final StatsReporter stats = statsReporter;
        if (stats != null) {
            stats.report(isSuccess(), getError());
        }
        if (job != null) {
            JobFactory.cancel(job, null);
            job = null;
        }
    }

    @Override
    public void doRetry(final boolean b) {
        // The old error is cleared and the old job cancelled before a new job is made, so a retry
        // never runs on the earlier attempt's job.
        setError((RsError) null);
        if (job != null) {
            JobFactory.cancel(job, null);
            job = null;
        }
        job = JobFactory.create(MainDispatcher.instance);
        download(b);
    }

    @Override
    public void doStart() {
        job = JobFactory.create(MainDispatcher.instance);
        download(forceDownload);
    }

    @Override
    public void errorFinish(final RsError rsError) {
        final StatsReporter stats = statsReporter;
        if (stats != null) {
            stats.report(false, rsError);
        }
        super.errorFinish(rsError);
    }
}
