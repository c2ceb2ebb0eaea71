/*
 * Checks how FileStorageSaver writes a landscape archive. Each test builds zip archives under a
 * temporary root, fills a PhotoData and calls save(), which returns the written absolute path or
 * null. saver() points the saver's storageDirs at a StorageDirs over that same root, so the saver
 * finds the files the test placed there. The cases are replacing an archive in place, saving under
 * a new name, and two failures that must leave the existing archive as it was.
 */
package coretests;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileStorageSaver;
import unnamed.LazyValue;
import unnamed.PhotoData;
import unnamed.StorageDirs;
import yo.lib.mp.model.landscape.LandscapeInfo;

@RunWith(RobolectricTestRunner.class)
public class FileStorageSaverTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept in a field so the LazyValue lambda in saver() can return it when asked.
     */
    private StorageDirs dirs;

    /**
     * Writes a zip with a single photo.jpg entry holding the given text, creating the parent
     * folders first.
     */
    private File archive(File file, String photo) throws Exception {
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("photo.jpg"));
            zip.write(photo.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Returns the named entry decoded as UTF-8, or null when the archive has no such entry.
     */
    private static String entry(File file, String name) throws Exception {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry e = zip.getEntry(name);
            return e == null ? null : new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private FileStorageSaver saver(PhotoData data, String name) {
        // The first constructor argument is 0 in every test here.
        FileStorageSaver saver = new FileStorageSaver(0, data, name);
        dirs = new StorageDirs(tmp.getRoot());
        // Replaces the lazily resolved directories with ones rooted at the temporary folder; each
        // call makes a new StorageDirs over the same root.
        saver.storageDirs = new LazyValue(() -> dirs);
        return saver;
    }

    @Test
    public void replacesExistingFileThroughTempAndBackup() throws Exception {
        // The archive goes under getRootDir(0), and a thumbnail file named after it under
        // getRootDir(3); the save must delete that thumbnail.
        File existing = archive(new File(new StorageDirs(tmp.getRoot()).getRootDir(0), "forest.yla"), "OLD");
        File thumb = new File(new StorageDirs(tmp.getRoot()).getRootDir(3), "forest.yla.thumb_new2");
        thumb.getParentFile().mkdirs();
        assertTrue(thumb.createNewFile());
        PhotoData data = new PhotoData(new LandscapeInfo("file://" + existing.getAbsolutePath()));
        data.photoBytes = "NEW".getBytes(StandardCharsets.UTF_8);
        // The bitmap is what lets mask.png be written; the failure test below shows the save
        // refusing without one.
        data.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        FileStorageSaver saver = saver(data, "forest");
        // On success the same absolute path comes back, the archive holds the new photo and a
        // mask, and the thumbnail, .bak and .tmp files are all gone.
        assertEquals(existing.getAbsolutePath(), saver.save());
        assertTrue(saver.success);
        assertEquals("NEW", entry(existing, "photo.jpg"));
        assertNotNull(entry(existing, "mask.png"));
        assertFalse(thumb.exists());
        assertFalse(new File(existing.getPath() + ".bak").exists());
        assertFalse(new File(existing.getPath() + ".tmp").exists());
    }

    @Test
    public void savingUnderNewNameReadsPhotoFromOldArchiveAndMovesIt() throws Exception {
        File existing = archive(new File(new StorageDirs(tmp.getRoot()).getRootDir(0), "old.yla"), "OLD");
        PhotoData data = new PhotoData(new LandscapeInfo("file://" + existing.getAbsolutePath()));
        // With no photoBytes set, the photo has to come from the archive at uri, and
        // fallbackBitmap supplies the mask.
        data.uri = Uri.fromFile(existing);
        data.fallbackBitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);

        String path = saver(data, "copy").save();
        // The new archive lands in the old one's folder, named from the new name plus ".yla".
        File target = new File(existing.getParentFile(), "copy.yla");
        assertEquals(target.getAbsolutePath(), path);
        assertEquals("OLD", entry(target, "photo.jpg"));
        assertNotNull(entry(target, "mask.png"));
        // The old archive went to the backup, which is dropped once the move succeeded.
        assertFalse(existing.exists());
        assertFalse(new File(existing.getPath() + ".bak").exists());
    }

    @Test
    public void failuresReturnNullAndKeepFiles() throws Exception {
        // Neither a mask nor a photo bitmap: nothing is replaced.
        File existing = archive(new File(new StorageDirs(tmp.getRoot()).getRootDir(0), "forest.yla"), "OLD");
        // Same setup as the replace test, except that neither bitmap is set.
        PhotoData data = new PhotoData(new LandscapeInfo("file://" + existing.getAbsolutePath()));
        data.photoBytes = "NEW".getBytes(StandardCharsets.UTF_8);
        FileStorageSaver saver = saver(data, "forest");
        // save() returns null, success stays false, and the archive still holds OLD.
        assertNull(saver.save());
        assertFalse(saver.success);
        assertEquals("OLD", entry(existing, "photo.jpg"));

        // A new landscape saved under a taken name: the taken file stays as it was.
        PhotoData fresh = new PhotoData(new LandscapeInfo("http://remote/forest"));
        fresh.photoBytes = "OTHER".getBytes(StandardCharsets.UTF_8);
        fresh.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // saver() builds a fresh StorageDirs over the same root, so the name clash with forest.yla
        // is seen and the save fails.
        assertNull(saver(fresh, "forest").save());
        assertEquals("OLD", entry(existing, "photo.jpg"));
    }
}
