/*
 * Static wrappers that pass straight through to the View's background tint getters and setters and
 * to ViewCompat for the insets listener, with dispatchInsets writing to the shared ViewTagCache.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * View compatibility helpers for insets and background tint.
 */
public final class InsetsHelper {
    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    // Remembers the insets a view last received (ViewTagCache.cache).
    public static void dispatchInsets(android.view.WindowInsets insets, View view) {
        ViewTagCache.cache.put(view, insets);
    }

    public static void applyInsets(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        // ViewCompat installs the listener in a way that also works on older API levels; passing
        // null removes the listener.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
