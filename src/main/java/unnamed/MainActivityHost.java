package unnamed;

import android.app.Activity;

// The main activity's host: the window's link to its activity.
public class MainActivityHost {
    public Activity activity;

    public MainActivityHost(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
