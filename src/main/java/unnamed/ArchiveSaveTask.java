/*
 * Rewrites a landscape zip archive in place so that it holds the photo's current manifest and,
 * when there is one, its sky mask. Every old entry is first read into memory. The old manifest and
 * mask are dropped from that copy. The file is then overwritten with the kept entries, the new
 * manifest and the mask as a PNG. A read or write error ends the task through errorFinish;
 * otherwise it ends with done().
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;

// Rewrites a landscape archive (".yla", a zip) with the photo's manifest, which names its sky mask, and the mask; its other entries (the photo) stay.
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
        // The manifest is changed before the write step serializes it.
        if (photoData.mask != null) info.getManifest().modifySealed(new ManifestUpdater(info.getManifest(), 0));
        // A LinkedHashMap keeps the kept entries in the order the old archive listed them.
        Map<String, byte[]> kept = new LinkedHashMap<>();
        try {
            try (ZipFile old = new ZipFile(file)) {
                for (ZipEntry entry : Collections.list(old.entries())) kept.put(entry.getName(), OpenLandscapeTask.read(old, entry.getName()));
            }
            // The old manifest and mask are dropped so the new ones written below do not appear
            // twice under the same entry name.
            kept.remove(yo.lib.mp.model.landscape.LandscapeManifest.FILE_NAME);
            kept.remove(FollowUpTask.MASK_FILE);
        } catch (IOException e) {
            errorFinish(new RsError("error", "Can't read " + file, e.getMessage()));
            return;
        }
        // Opening the FileOutputStream truncates the file. This is why the read above has already
        // closed the old ZipFile and copied every entry into memory.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (Map.Entry<String, byte[]> entry : kept.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
            zip.putNextEntry(new ZipEntry(yo.lib.mp.model.landscape.LandscapeManifest.FILE_NAME));
            zip.write(info.getManifest().serializeToString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            // With no mask, no mask entry is written. Because the old mask was removed above, the
            // rewritten archive then has none.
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
