package unnamed;

import android.view.View;

/**
 * View helpers for older platform versions.
 */
public final class ViewCompatHelper {
    // Lays the view out again so that newly applied insets take effect.
    public static void refreshInsets(View view) {
        // A layout pass only; insets are not requested again here.
        view.requestLayout();
    }

    // Asks the view for its window insets again once it is attached.
    public static void applyPendingInsets(View view) {
        // Same call as updateLayer; both only request a new insets dispatch.
        view.requestApplyInsets();
    }

    // Asks the view to dispatch its window insets again (after a bar over it shows or hides).
    public static void updateLayer(View view) {
        view.requestApplyInsets();
    }
}
