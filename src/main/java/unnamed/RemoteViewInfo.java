/*
 * Plain mutable holder pairing a RemoteViews instance with a layout id and x/y offsets.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewInfo {
    public float offsetX;
    public float offsetY;
    public RemoteViews views;
    public int layoutId;
}
