package yo.lib.mp.model.landscape;

import org.jetbrains.annotations.NotNull;

import rs.core.MpLoggerKt;

import unnamed.FileSaveTask;
import unnamed.StringMatcher;
import unnamed.TextUtil;
import unnamed.WorkerJob;

public final class LandscapeFileRepository extends LandscapeDiskRepository {
    public LandscapeFileRepository() {
        super(LOG_TAG);
    }


    @NotNull
    @Override
    public WorkerJob deleteLandscape(@NotNull String uri) {
        return new AsyncDeleteFileStorageLandscapeTask(uri);
    }

    @NotNull
    @Override
    public AcquireNewLandscapeIdTask acquireNewId() {
        return new AcquireNewFileLandscapeIdTask();
    }

    @NotNull
    @Override
    public WorkerJob saveFile(@NotNull String landscapeId, @NotNull byte[] byteData, @NotNull String fileName, @NotNull String writeMode) {
        MpLoggerKt.p(LOG_TAG, "saving " + fileName + " for " + landscapeId);
        String path = TextUtil.join(dirPath(landscapeId), "/", fileName);
        return new FileSaveTask(path, byteData);
    }

    @NotNull
    @Override
    public WorkerJob saveFile(@NotNull String landscapeId, @NotNull String fileName, @NotNull String data) {
        MpLoggerKt.p(LOG_TAG, "saving " + fileName + " for " + landscapeId);
        String path = TextUtil.join(dirPath(landscapeId), "/", fileName);
        return new FileSaveTask(path, data);
    }

    @NotNull
    public final String dirPath(@NotNull String landscapeId) {
        String text = StringMatcher.replace(landscapeId, "file://", "");
        return text;
    }

    private static final String LOG_TAG = "AuthorLandscape.LandscapeFileRepository";
}
