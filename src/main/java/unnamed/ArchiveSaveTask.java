package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;

// Rewrites a landscape archive (".yla", a zip) with the photo's manifest and sky mask.
public final class ArchiveSaveTask extends Task {
    public final PhotoData photoData;
    public final Object options;

    public ArchiveSaveTask(PhotoData photoData, Object options) {
        this.photoData = photoData;
        this.options = options;
    }

    @Override
    public void doStart() {
        LandscapeInfo info = photoData.landscape;
        File file = new File(info.getLocalPath());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(yo.lib.mp.model.landscape.LandscapeManifest.FILE_NAME));
            zip.write(info.getManifest().serializeToString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            if (photoData.mask != null) {
                zip.putNextEntry(new ZipEntry(FollowUpTask.MASK_FILE));
                photoData.mask.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            errorFinish(new RsError("error", "Can't write " + file, e.getMessage()));
            return;
        }
        done();
    }
}
