package yo.host;

import android.app.Application;

// The app's Application class, named in the manifest; Android creates it before any component.
public class YoWindowApplication extends Application {
    // The running application, set when Android creates it.
    public static YoWindowApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the init calls below can already reach the instance.
        instance = this;
        // Only the first locale of the configuration's list is used.
        unnamed.Localizer.locale = getResources().getConfiguration().getLocales().get(0).toString();
        unnamed.SignInServices.init(this);
        unnamed.AppServices.init(this);
        // The app-distribution update check, when the tester API's address is set.
        unnamed.AppDistributionState.checkForUpdate(this);
    }
}
