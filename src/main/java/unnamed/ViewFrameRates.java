/*
 * Forwards a requested frame rate to the given Android View.
 */
package unnamed;

import android.view.View;

public abstract class ViewFrameRates {
    public static final void setRequestedFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
