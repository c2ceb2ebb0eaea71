package unnamed;

import android.view.View;

/**
 * Handles the window insets applied to a view and returns what is left.
 */
public interface WindowInsetsHandler {
    WrappedInsets onApplyWindowInsets(View view, WrappedInsets insets);
}
