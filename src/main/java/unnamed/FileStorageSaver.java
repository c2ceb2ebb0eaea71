/*
 * Writes a landscape photo package to a storage root. It streams the photo data and a thumbnail
 * into a temporary file, moves any existing file aside as a backup, moves the temp file onto the
 * target path, and then deletes the backup. The three LazyValue fields supply the existing, backup
 * and temp files, and getTargetFile derives the destination from fileName or from the existing
 * file's name. save drives the whole sequence and returns the target's absolute path, or null when
 * a step fails outside debug mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class FileStorageSaver extends PhotoSaveTask {
    /**
     * Each file holder wraps a FileSupplier on this instance with its own selector (0 existing, 1
     * backup, 2 temp) and is read through getValue(). The existing and backup values can be null,
     * and callers check for that.
     */
    public final LazyValue backupFile;
    public final LazyValue tempFile;
    public final LazyValue existingFile;
    /**
     * Index passed to getRootDir to choose the directory the target file lands in; thumbnails use
     * root 3 instead.
     */
    public final int storageRoot;
    public final PhotoData photoData;

    public FileStorageSaver(int storageRoot, PhotoData photoData, String fileName) {
        // The super call needs the landscape info before any field is set, so a static helper
        // pulls it out of photoData.
        super(landscapeInfoOf(photoData), "FileStorageSaver", fileName);

        this.storageRoot = storageRoot;
        this.photoData = photoData;
        this.existingFile = new LazyValue(new FileSupplier(this, 0));
        this.backupFile = new LazyValue(new FileSupplier(this, 1));
        this.tempFile = new LazyValue(new FileSupplier(this, 2));

    }

    private static LandscapeInfo landscapeInfoOf(PhotoData photoData) {
        // Forces a NullPointerException when photoData itself is null, before its field is read.
        photoData.getClass();
        LandscapeInfo info = photoData.landscapeInfo;
        if (info == null) {
            // A photo without landscape info cannot be saved, so the error is reported and
            // construction fails.
            Preconditions2.reportError("Required value was null.");
            throw null;
        }
        return info;
    }

    @Override
    public final String save() {
        LazyValue tempFileSupplier = this.tempFile;
        PhotoData photoData = this.photoData;
        Log2.debug("FileStorageSaver", "save");

        try {
            // The target directory is created before anything is written, so the final move has
            // somewhere to land.
            File parentFile = getTargetFile().getParentFile();

            if (parentFile == null) {
                throw new IllegalStateException("Required value was null.");
            }

            parentFile.mkdirs();

            // The old thumbnail's name is derived from the existing file, which must still be at
            // its original path at this point.
            this.deleteOldThumbnail();
            File tempFile = ((File) tempFileSupplier.getValue()).getParentFile();
            if (tempFile == null) {
                throw new IllegalStateException("Required value was null.");
            }

            tempFile.mkdirs();

            FileOutputStream stream = new FileOutputStream((File) tempFileSupplier.getValue());

            // Photo data comes from in-memory bytes when present; otherwise it is read back
            // through openPhotoStream, from the URI or from the existing file's zip. Either way it
            // is opened before backupExistingFile renames the existing file away.
            byte[] imageBytes = photoData.photoBytes;
            AnimationNames dataStream = imageBytes != null ? new ByteArrayStream(imageBytes) : openPhotoStream();

            Log2.debug("FileStorageSaver", "save: writing to %s", ((File) tempFileSupplier.getValue()).getAbsolutePath());
            Log2.debug("FileStorageSaver", "save: using photo bytes stream " + dataStream);

            // The thumbnail is the bitmap itself when one is set. Otherwise only the fallback
            // bitmap's width and height are used, so a 512x256 fallback gives a 512x256 blank
            // stream.
            Bitmap bitmap = photoData.bitmap;
            AnimationNames thumbStream;
            if (bitmap == null) {
                bitmap = photoData.fallbackBitmap;
                if (bitmap == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                thumbStream = new BlankStream(bitmap.getWidth(), bitmap.getHeight());
            } else {
                thumbStream = new ByteArrayStream(bitmap);
            }

            writeStreams(stream, dataStream, thumbStream);

            // The backup runs only after the temp file is fully written. A false result (no backup
            // path, or the rename failed) abandons the save with null and leaves the existing file
            // where it was.
            if (!this.backupExistingFile()) {
                return null;
            }

            // With no fileName, the target reuses the existing file's name, so when they share a
            // directory it is the backup rename that clears the path. Any file still there makes
            // the save fail.
            if (this.getTargetFile().exists()) {
                Log2.debug("FileStorageSaver", "save: file " + getTargetFile().getName() + " already exists");
                throw new IOException("File " + this.getTargetFile().getAbsolutePath() + " already exists");
            }

            Log2.debug("FileStorageSaver", "save: renaming temp file to " + this.getTargetFile().getAbsolutePath());
            boolean success;
            // API 26 and later use Files.move and log the returned path, turning an IOException
            // into a plain failure. Older versions use File.renameTo, which reports failure by
            // returning false.
            if (Build.VERSION.SDK_INT >= 26) {
                try {

                    MpLoggerKt.log("result path: " + Files.move(((File) tempFileSupplier.getValue()).toPath(), this.getTargetFile().toPath(), StandardCopyOption.REPLACE_EXISTING));
                    success = true;
                } catch (IOException moveError) {
                    success = false;
                }
            } else {
                success = ((File) tempFileSupplier.getValue()).renameTo(this.getTargetFile());
            }

            if (!success) {
                Log2.warn("FileStorageSaver", "save: moving temp new file to gallery FAILED!");
                return null;
            }

            // The backup is deleted only after the new file is in place, so a failed move leaves
            // the previous version at the backup path.
            File backupFile = (File) this.backupFile.getValue();
            if (backupFile != null) {
                Log2.debug("FileStorageSaver", "save: removing previous file");
                backupFile.delete();
            }

            // Gallery registration needs photoData.uri. A null URI throws here and reaches the
            // catch below, even though the file has already been moved into place.
            if (saveToGallery) {
                Uri uri = photoData.uri;
                if (uri == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                addToGallery(uri);
            }

            success = true;
            this.success = success;
            return this.getTargetFile().getAbsolutePath();
        } catch (Exception error) {
            Log2.debug("FileStorageSaver", "save: error - %s", error.getMessage());
            error.printStackTrace();
            if (!DebugFlags.enabled) {
                LogUtil.putString("photoData", photoData.toString());
                LogUtil.logError(error);
            }

            if (!DebugFlags.enabled) {
                return null;
            }

            throw new Error(error);
        }
    }

    /**
     * Returns true when there is no existing file or the rename to the backup path succeeds.
     * Returns false when the backup path is null or renameTo fails.
     */
    public final boolean backupExistingFile() {
        File currentFile;
        if ((currentFile = (File) this.existingFile.getValue()) != null) {
            File currentFile1 = new File(currentFile.getAbsolutePath());
            File targetFile1 = (File) this.backupFile.getValue();
            if (targetFile1 == null) {
                return false;
            } else {

                Log2.debug("FileStorageSaver", DrawUtil.concat("backupCurrentLandscapeFile: ", targetFile1.getAbsolutePath()));
                if (!currentFile1.renameTo(targetFile1)) {
                    Log2.debug("FileStorageSaver", "save: Can't save old file: " + this.getTargetFile());
                    return false;
                }

                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * A null URI reports an error and returns null, even on the non-URI path. A URI-based photo is
     * read from the URI; otherwise the photo is the photo.jpg entry inside the existing file's
     * zip.
     */
    public final AnimationNames openPhotoStream() throws IOException {
        PhotoData photoData = this.photoData;
        Uri uri = photoData.uri;
        if (uri == null) {
            Preconditions2.reportError("Required value was null.");
            return null;
        }

        if (photoData.isUriBased()) {
            return new ZipEntryStream(this.context, uri);
        } else {
            File currentFile;
            if ((currentFile = (File) this.existingFile.getValue()) != null) {
                ZipFile file = new ZipFile(currentFile.getAbsolutePath());
                ZipEntry entry = file.getEntry("photo.jpg");
                // A zip without photo.jpg throws NullPointerException here. The ZipFile is handed
                // to the returned stream rather than being closed in this method.
                return new ZipEntryStream(Objects.requireNonNull(entry), file);
            } else {
                ErrorLog.error("Failed to open old file");
                return null;
            }
        }
    }

    /**
     * With fileName "abc" the result is "abc.yla" under the storageRoot directory. With no
     * fileName, the existing file's name is reused unchanged. With neither, an error is reported
     * and null is returned.
     */
    public final File getTargetFile() {
        String fileName;
        if ((fileName = this.fileName) != null) {
            fileName = fileName.concat(".yla");
        } else {
            File currentFile = (File) this.existingFile.getValue();
            if (currentFile != null) {
                fileName = currentFile.getName();
            } else {
                fileName = null;
            }

            if (fileName == null) {
                Preconditions2.reportError("Required value was null.");
                return null;
            }
        }

        return new File(((StorageDirs) storageDirs.getValue()).getRootDir(this.storageRoot), fileName);
    }

    public final void deleteOldThumbnail() {
        File currentFile;
        if ((currentFile = (File) this.existingFile.getValue()) != null) {
            // Thumbnails live under root 3, named from the existing file's name joined with
            // .thumb_new2. A failed delete is only logged and does not stop the save.
            File thumb = new File(((StorageDirs) storageDirs.getValue()).getRootDir(3), DrawUtil.join(currentFile.getName(), ".thumb_new2"));
            if (thumb.exists()) {
                Log2.debug("FileStorageSaver", "save: deleting thumb %s", thumb.getAbsolutePath());
                if (!thumb.delete()) {
                    Log2.debug("FileStorageSaver", "save: Can't delete existing thumbnail!");
                }
            }
        }
    }
}
