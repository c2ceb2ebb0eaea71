/*
 * Passes window insets to a handler. On SDK levels below 30 it also sends the raw insets to the
 * stored view, and it skips tracking and refresh when the wrapped insets equal the last ones seen.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;


public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public WrappedInsets lastInsets;

    public final View view;

    public final WindowInsetsHandler handler;

    public WindowInsetsListener(View view, WindowInsetsHandler handler) {
        this.view = view;
        this.handler = handler;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WrappedInsets insetsCompat = WrappedInsets.wrap(view, insets);
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsHandler handler = this.handler;
        if (sdk < 30) {
            InsetsHelper.dispatchInsets(insets, this.view);
            if (insetsCompat.equals(this.lastInsets)) {
                // A repeat leaves lastInsets as it is and does not call refreshInsets.
                return handler.onApplyWindowInsets(view, insetsCompat).unwrap();
            }
        }
        this.lastInsets = insetsCompat;
        WrappedInsets result = handler.onApplyWindowInsets(view, insetsCompat);
        if (sdk >= 30) {
            return result.unwrap();
        }
        // Below SDK 30, the view passed to this callback, not the stored one, is refreshed after
        // the handler runs.
        ViewCompatHelper.refreshInsets(view);
        return result.unwrap();
    }
}
