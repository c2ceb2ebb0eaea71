/*
 * Holds the activity a window belongs to; each createAlert call makes a new AppAlert bound to that
 * activity.
 */
package yo.app;

import android.app.Activity;

// The app's window over its activity.
public class AppWindow {
    public final Activity activity;

    public AppWindow(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public unnamed.AppAlert createAlert() {
        return new unnamed.AppAlert(activity);
    }
}
