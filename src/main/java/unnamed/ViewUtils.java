package unnamed;

import android.view.View;

// Small view helpers.
public final class ViewUtils {
    public static void setVisible(View view, boolean visible) {
        // Hidden means GONE here, so the view gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public static boolean isVisible(View view) {
        // INVISIBLE and GONE both count as not visible.
        return view.getVisibility() == View.VISIBLE;
    }

    // Visible or gone.
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Visible or invisible (keeps its space).
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    // Tints a progress bar white for the dark radar panel.
    public static void tintProgressWhite(View view) {
        // Anything but a ProgressBar is left unchanged; 0xffffffff is opaque white.
        if (view instanceof android.widget.ProgressBar) {
            ((android.widget.ProgressBar) view).setIndeterminateTintList(android.content.res.ColorStateList.valueOf(0xffffffff));
        }
    }
}
