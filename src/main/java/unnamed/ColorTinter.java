package unnamed;

import android.widget.RemoteViews;

// Tints an image of a widget with the system accent colour (API 31+).
public final class ColorTinter {
    public static void applyTint(RemoteViews views, int viewId) {
        // setColorAttr needs API 31; below that the call does not exist.
        views.setColorAttr(viewId, "setColorFilter", android.R.attr.colorAccent);
    }
}
