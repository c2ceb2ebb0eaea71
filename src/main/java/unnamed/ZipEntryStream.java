/*
 * Writes photo bytes to an OutputStream from one of two sources, picked by the constructor used: a
 * content uri opened through the context's ContentResolver, or an entry of an open ZipFile.
 * writeTo opens the source, copies it in 8 KB chunks and then closes it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Photo bytes read from a content uri or from an entry of an archive.
public final class ZipEntryStream extends PhotoStream {
    public Context context;
    public Uri uri;
    public ZipEntry entry;
    public ZipFile file;

    public ZipEntryStream(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public ZipEntryStream(ZipEntry entry, ZipFile file) {
        this.entry = entry;
        this.file = file;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // The archive wins whenever file is set; the uri path can return a null stream, which is
        // turned into an IOException.
        InputStream in = file != null ? file.getInputStream(entry) : context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Can't open " + uri);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            in.close();
            // writeTo also closes the ZipFile, so an instance backed by an archive supports only
            // one write.
            if (file != null) file.close();
        }
    }
}
