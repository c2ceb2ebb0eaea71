package unnamed;

import android.view.MotionEvent;

// A touch on the wallpaper, copied from its MotionEvent.
public class WallpaperEvent {
    public final int action;
    public final float x;
    public final float y;

    public WallpaperEvent(MotionEvent e) {
        // Masked action: the pointer index bits are dropped, so values such as ACTION_POINTER_DOWN
        // compare directly.
        action = e.getActionMasked();
        x = e.getX();
        y = e.getY();
    }
}
