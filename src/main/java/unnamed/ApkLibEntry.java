package unnamed;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// A native library found in an APK: the open APK and the library's entry in it.
public final class ApkLibEntry {
    /**
     * The entry is read through this file, with zipFile.getInputStream(entry).
     */
    public ZipFile zipFile;
    public ZipEntry entry;
}
