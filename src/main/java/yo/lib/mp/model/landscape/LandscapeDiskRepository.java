/*
 * Abstract base for keeping landscapes on disk. Subclasses return jobs that acquire a new
 * landscape id, delete a landscape, or save string or byte data into a landscape; callers run
 * these jobs. The base holds only the log tag and an inner task that deletes a file or directory
 * by path.
 */
package yo.lib.mp.model.landscape;

import org.jetbrains.annotations.NotNull;

import rs.core.MpLoggerKt;

import unnamed.BaseTask;
import unnamed.DrawUtil;
import unnamed.FileEntry;
import unnamed.LogUtil;
import unnamed.TaskGroups;
import unnamed.WorkerJob;

public abstract class LandscapeDiskRepository {
    public LandscapeDiskRepository(@NotNull String logTag) {
        this.logTag = logTag;
    }

    @NotNull
    public abstract AcquireNewLandscapeIdTask acquireNewId();

    @NotNull
    public abstract WorkerJob deleteLandscape(@NotNull String newLandscapeId);

    @NotNull
    public abstract WorkerJob saveFile(@NotNull String landscapeId, @NotNull String absoluteFileName, @NotNull String stringData);

    @NotNull
    public abstract WorkerJob saveFile(@NotNull String landscapeId, @NotNull byte[] byteData,
                                       @NotNull String fileName, @NotNull String writeMode);

    private final String logTag;

    /**
     * An inner, non-static class, so doRun can log under the enclosing repository's tag; the task
     * is named "delete " plus the uri.
     */
    public final class AsyncDeleteFileStorageLandscapeTask extends BaseTask {
        public AsyncDeleteFileStorageLandscapeTask(@NotNull String uri) {
            super(TaskGroups.DEFAULT);
            this.uri=uri;
            setName("delete " + uri);
        }

        @Override
        public void doRun() {
            String logTag = LandscapeDiskRepository.this.logTag;
            MpLoggerKt.p(logTag, "Deleting obsolete landscape, absolutePath=" + uri);
            FileEntry f = new FileEntry(uri);
            boolean ok = f.delete();
            // A failed delete is reported through LogUtil and does not throw. "Delete ok" is still
            // logged afterwards.
            if (!ok) {
                LogUtil.error(new IllegalStateException(DrawUtil.concat("Delete of file or dir failed. absolutePath=", uri)));
            }
            MpLoggerKt.p(logTag, "Delete ok");
        }
        @NotNull
        public final String getUri() {
            return uri;
        }
        private final String uri;
    };
}
