/*
 * Writes a fully transparent PNG of width by height pixels to the given stream, making a new
 * bitmap on every write.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

// A blank (transparent) PNG of the given size.
public final class BlankStream extends PhotoStream {
    public final int width;
    public final int height;

    public BlankStream(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Frees the pixel memory right after encoding, since nothing keeps the bitmap.
        bitmap.recycle();
    }
}
