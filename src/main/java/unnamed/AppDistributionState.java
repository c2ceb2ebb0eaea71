package unnamed;

import android.app.Application;

import com.google.firebase.appdistribution.impl.AppDistributionComponent;

// Whether an app-distribution update is running; checkForUpdate starts one at the app's start.
public final class AppDistributionState {
    // The tester API's address: the "app_distribution" preferences' "tester_api_url" (unset, nothing is asked).
    public static final String PREFS = "app_distribution";
    public static final String KEY_TESTER_API = "tester_api_url";

    public static boolean isUpdateInProgress;

    // With the tester API set, asks it for a newer release, offered in the first screen that comes to the front; ThrowingHelper hears the update's progress and failure.
    public static void checkForUpdate(Application app) {
        String url = app.getSharedPreferences(PREFS, 0).getString(KEY_TESTER_API, "");
        // With an empty address nothing is asked. A call while an update is running is ignored.
        if (url.isEmpty() || isUpdateInProgress) return;
        // Set before the request so a second call is blocked. The flag is not cleared here.
        isUpdateInProgress = true;
        ThrowingHelper listener = new ThrowingHelper(0);
        // The same listener hears progress and failure.
        AppDistributionComponent.create(app, url).updateIfNewReleaseAvailable(listener, listener);
    }
}
