package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Stream helpers.
public final class FileUtils {
    // Reads the whole stream as UTF-8 text and closes it.
    public static String readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 8 KB at a time. read returns -1 only at the end of the stream.
            byte[] buf = new byte[8192];
            int n;
            while ((n = s.read(buf)) != -1) out.write(buf, 0, n);
            // Malformed UTF-8 becomes replacement characters, not an exception.
            return out.toString("UTF-8");
        }
    }
}
