package yo.app;

import android.app.Activity;

import unnamed.MainActivityHost;

// The main activity's window: its host opens the other activities.
public class MainAppWindow extends AppWindow {
    public final MainActivityHost mainHost;

    public MainAppWindow(Activity activity) {
        super(activity);
        // Created once with the window and shared through getMainHost.
        mainHost = new MainActivityHost(activity);
    }

    public MainActivityHost getMainHost() {
        return mainHost;
    }
}
