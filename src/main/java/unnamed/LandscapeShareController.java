package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

// Shares the shown landscape: a progress dialog while the share intent is made, then the chooser.
public class LandscapeShareController {
    // The app behind the activity, with its main controller.
    public static class HostApp {
        public Object mainController;

        public Object getMainController() {
            return mainController;
        }
    }

    // Starts an activity for a result; the result goes to the registry's callback.
    public static class Launcher {
        public final ResultRegistry registry = new ResultRegistry();

        public void launch(Host host, Intent intent) {
            // Wraps the intent in a chooser with no title; request code 1 marks the result.
            host.activity.startActivityForResult(Intent.createChooser(intent, null), 1);
        }
    }

    // The activity the share runs in.
    public static class Host {
        public final Activity activity;
        public final HostApp hostApp = new HostApp();
        public final Launcher launcher = new Launcher();

        public Host(Activity activity) {
            this.activity = activity;
        }

        public HostApp getHostApp() {
            return hostApp;
        }

        public Launcher getLauncher() {
            return launcher;
        }
    }

    /**
     * Holds the Host wrapper; the Android activity is activity.activity.
     */
    public final Host activity;
    public Dialog dialog;
    public boolean shared;

    public LandscapeShareController(Host activity) {
        this.activity = activity;
    }
}
