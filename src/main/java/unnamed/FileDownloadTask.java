package unnamed;

import java.io.File;

// Downloads a url into a file through an HttpFileDownloadTask child.
public class FileDownloadTask extends GeoJob {
    public final String url;
    public final File targetFile;
    public final HttpFileDownloadTask httpTask;

    public FileDownloadTask(String url, File targetFile) {
        this.url = url;
        this.targetFile = targetFile;
        httpTask = new HttpFileDownloadTask(url, "FileDownloadTask");
        // The child gets its own LocalFile for the same path.
        httpTask.targetFile = new LocalFile(targetFile.getPath());
        httpTask.forceDownload = true;
        add(httpTask);
    }

    @Override
    public void doFinish(ToggleOwner event) {
        // Only a cancel stops the child, and only while the child is unfinished.
        if (isCancelled() && !httpTask.isFinished()) httpTask.cancel();
    }
}
