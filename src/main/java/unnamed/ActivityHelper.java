package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/**
 * Makes a created activity report its lifecycle events to lifecycle observers.
 */
public final class ActivityHelper {
    public static void attach(Activity activity) {
        // Safe to call more than once: the report fragment is added only if the activity lacks it.
        ReportFragment.injectIfNeededIn(activity);
    }
}
