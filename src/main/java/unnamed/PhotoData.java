package unnamed;

import android.graphics.Bitmap;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * A landscape photo being edited: the photo, its sky mask, the landscape it belongs to and the
 * photo it was made from (original).
 */
public class PhotoData {
    public Bitmap photo;
    public Bitmap mask;
    public LandscapeInfo landscape;
    public LandscapeInfo landscapeInfo;
    public PhotoData original;
    public Object pending;
    public boolean saved;
    public boolean editable = true;
    public boolean discarded;

    public PhotoData(LandscapeInfo landscape) {
        this.landscape = landscape;
        // Both start as the same object but can later be set apart.
        this.landscapeInfo = landscape;
    }

    public boolean isEditable() {
        return editable;
    }

    // Frees the bitmaps of an edit that is dropped.
    public void discard() {
        // recycle frees the pixel memory; the fields are then cleared so nothing draws a recycled
        // bitmap.
        if (photo != null) photo.recycle();
        if (mask != null) mask.recycle();
        photo = null;
        mask = null;
        discarded = true;
    }

    // The photo as saved: its encoded bytes if held in memory, the sky mask bitmap, the photo
    // bitmap (sizes a blank mask) and the photo's source uri.
    public byte[] photoBytes;
    public Bitmap bitmap;
    public Bitmap fallbackBitmap;
    public android.net.Uri uri;

    // A photo picked from a content provider; otherwise its uri is the landscape's own archive.
    public boolean isUriBased() {
        // Only the "content" scheme counts; a null uri or a file uri is not uri based.
        return uri != null && "content".equals(uri.getScheme());
    }
}
