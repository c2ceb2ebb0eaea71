package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import rs.core.RsError;

// Writes bytes or text to a file, making its folder first.
public final class FileSaveTask extends Task {
    public final String path;
    public final byte[] data;

    public FileSaveTask(String path, byte[] data) {
        this.path = path;
        this.data = data;
        setName("save " + path);
    }

    public FileSaveTask(String path, String text) {
        // Text is always written as UTF-8.
        this(path, text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void doStart() {
        File f = new File(path);
        File dir = f.getParentFile();
        // A failed mkdirs is not checked. The write below then reports the error.
        if (dir != null) dir.mkdirs();
        // Overwrites any existing file. The try block closes the stream even on failure.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException e) {
            errorFinish(new RsError("error", "Can't write " + path, e.getMessage()));
            // Returning here skips done, so the task finishes only once, with the error.
            return;
        }
        done();
    }
}
