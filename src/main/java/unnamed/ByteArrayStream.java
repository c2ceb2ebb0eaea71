/*
 * Holds bytes in memory and writes them all to an output stream in one call. The bitmap
 * constructor encodes the image to PNG first.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Bytes held in memory; a bitmap is held as PNG bytes.
public class ByteArrayStream extends PhotoStream {
    public final byte[] bytes;

    public ByteArrayStream(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteArrayStream(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        this.bytes = out.toByteArray();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }
}
