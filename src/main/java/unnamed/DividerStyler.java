package unnamed;

import android.widget.RemoteViews;

// Colours a widget divider with the system accent colour (API 31+).
public final class DividerStyler {
    public static void applyDivider(RemoteViews views, int viewId) {
        // The attribute is passed rather than a colour value; it is resolved when the views are
        // applied.
        views.setColorAttr(viewId, "setBackgroundColor", android.R.attr.colorAccent);
    }
}
