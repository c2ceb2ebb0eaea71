package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

// The files of a FileStorageSaver: 0 the landscape's existing file (null if none), 1 its backup
// beside it (null if no existing file), 2 the temp file beside the target.
public final class FileSupplier implements Function0<File> {
    public final FileStorageSaver saver;
    public final int kind;

    public FileSupplier(FileStorageSaver saver, int kind) {
        this.saver = saver;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        if (kind == 0) {
            String path = saver.landscapeInfo.getLocalPath();
            File file = path == null ? null : new File(path);
            // A path to a folder or to a missing file gives null.
            return file != null && file.isFile() ? file : null;
        }
        if (kind == 1) {
            // Null here means there is no existing file, so there is no backup either.
            File existing = (File) saver.existingFile.getValue();
            // Appended to the full name: "a.json" gives "a.json.bak".
            return existing == null ? null : new File(existing.getParentFile(), existing.getName() + ".bak");
        }
        // Any kind other than 0 or 1 gives the temp file, for example "a.json.tmp".
        File target = saver.getTargetFile();
        return new File(target.getParentFile(), target.getName() + ".tmp");
    }
}
