package unnamed;

import android.graphics.drawable.Drawable;

// An image made from a loaded drawable.
public class LoadedImage {
    public final Drawable drawable;

    public LoadedImage(Drawable drawable) {
        // The drawable is shared with the caller, not copied.
        this.drawable = drawable;
    }
}
