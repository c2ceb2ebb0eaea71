package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import yo.lib.mp.model.landscape.LandscapeInfo;

// Saves a landscape photo somewhere; save() returns the saved path, or null when it failed.
public abstract class PhotoSaveTask {
    public final LandscapeInfo landscapeInfo;
    public final String name;
    // The target name without extension; null keeps the existing file's name.
    public final String fileName;
    /**
     * Taken when the task is built, so an app context must already exist.
     */
    public final Context context = AppContextHolder.get();
    public boolean saveToGallery;
    public boolean success;
    /**
     * Built on first use over the app's private files folder.
     */
    public LazyValue storageDirs = new LazyValue(() -> new StorageDirs(context.getFilesDir()));

    public PhotoSaveTask(LandscapeInfo landscapeInfo, String name, String fileName) {
        this.landscapeInfo = landscapeInfo;
        this.name = name;
        this.fileName = fileName;
    }

    public abstract String save();

    // Writes the landscape archive (a zip): the photo as "photo.jpg", then the sky mask.
    public void writeStreams(FileOutputStream out, AnimationNames photo, AnimationNames mask) throws IOException {
        // Closing the zip also closes out; entries are written in this order, photo first.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("photo.jpg"));
            ((PhotoStream) photo).writeTo(zip);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(FollowUpTask.MASK_FILE));
            ((PhotoStream) mask).writeTo(zip);
            zip.closeEntry();
        }
    }

    // Asks the media scanner to show the photo in the gallery.
    public void addToGallery(Uri uri) {
        // The uri must point at the saved file for the scanner to index it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
