/*
 * Compresses a bitmap to PNG in an in-memory stream and returns the encoded bytes; the bitmap is
 * not recycled.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

// Encodes bitmaps as PNG bytes.
public final class BitmapEncoder {
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
