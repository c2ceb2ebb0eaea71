/*
 * Fetches task.url with one shared OkHttpClient and, when a target file is set, streams the body
 * into a sibling ".part" file that is then renamed over the target. If the target exists and force
 * is false, no request is made. Progress, done and errors all go through onDispatcher, which posts
 * them to the job's dispatcher and drops them if the job was cancelled or the task finished before
 * they run; with no job they run on the calling thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rs.core.net.HttpError;

// The body of an HttpFileDownloadTask's download: fetches the url into targetFile (through a ".part" file), off the main thread.
public final class DownloadBlock implements Runnable {
    public static final OkHttpClient client = new OkHttpClient();
    public final HttpFileDownloadTask task;
    public final boolean force;
    public Job job;

    public DownloadBlock(HttpFileDownloadTask task, boolean force, Object continuation) {
        this.task = task;
        this.force = force;
    }

    // Runs on the job's dispatcher unless the job was cancelled meanwhile.
    private void onDispatcher(Runnable r) {
        Job j = job;
        if (j == null) {
            r.run();
            return;
        }
        j.dispatcher.post((Runnable) () -> {
            // These checks run when the posted call executes, not when it is posted.
            if (!j.cancelled && !task.isFinished()) r.run();
        });
    }

    @Override
    public void run() {
        HttpFileDownloadTask t = task;
        File target = t.targetFile != null ? t.targetFile.toFile() : null;
        // An existing file counts as done without any request, unless force is set.
        if (target != null && !force && target.exists()) {
            onDispatcher(t::done);
            return;
        }
        Request request = new Request.Builder().url(t.url).build();
        try (Response response = client.newCall(request).execute()) {
            // Any non-2xx status ends in an error that carries the code and message, and done is
            // not reported.
            if (!response.isSuccessful()) {
                HttpError error = new HttpError(Localizer.localize("Update error"), "url=" + t.url + ", code=" + response.code() + ", message=" + response.message());
                onDispatcher(() -> t.errorFinish(error));
                return;
            }
            ResponseBody body = response.body();
            // This is -1 when the length is unknown, and it is passed on to progress as is.
            long total = body.contentLength();
            // With no target the body is never read, and the download only reports done.
            if (target != null) {
                File parent = target.getParentFile();
                if (parent != null) parent.mkdirs();
                File part = new File(target.getPath() + ".part");
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[16384];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // On cancel the copy stops, the streams and response close, the .part file
                        // stays, and neither done nor an error is reported.
                        if (job != null && job.cancelled) return;
                        out.write(buf, 0, n);
                        done += n;
                        // A running total, so three full reads report 16384, 32768 and 49152.
                        final float units = done;
                        onDispatcher(() -> t.progress(units, total));
                    }
                }
                // renameTo can fail while the target exists, so the target is deleted and the
                // rename tried once more; a second failure goes to the error path below.
                if (!part.renameTo(target)) {
                    target.delete();
                    if (!part.renameTo(target)) throw new java.io.IOException("rename failed, " + target);
                }
            }
            onDispatcher(t::done);
        } catch (java.io.IOException e) {
            HttpError error = new HttpError(Localizer.localize("Update error"), "url=" + t.url + ", " + e);
            onDispatcher(() -> t.errorFinish(error));
        }
    }
}
