package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Copies a stream into a temporary file; the result is the file.
public class StreamJob extends BackgroundTask {
    public final InputStream source;

    public StreamJob(InputStream source) {
        this.source = source;
    }

    @Override
    public Object work() throws Exception {
        File f = File.createTempFile("stream", ".tmp");
        try (InputStream in = source; FileOutputStream out = new FileOutputStream(f)) {
            in.transferTo(out);
        }
        return f;
    }
}
