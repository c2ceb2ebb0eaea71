package unnamed;

import android.app.Activity;

// The main activity's host: the window's link to its activity.
public class MainActivityHost {
    // Main-thread handler, the busy flag, the session and the status card factory.
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public boolean busy;
    public final SessionState session = new SessionState();
    public final SpaceHandler spaceHandler = new SpaceHandler();
    public final StatusFactory statusFactory = new StatusFactory();

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public SessionState getSession() {
        return session;
    }

    public SpaceHandler getSpaceHandler() {
        return spaceHandler;
    }

    public StatusFactory getStatusFactory() {
        return statusFactory;
    }

    public Activity activity;

    public MainActivityHost(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    // Set while an activity opened over the main window (a native window) is up.
    public boolean nativeWindowOpen;
    public final ActivityLauncher launcher = new ActivityLauncher();

    public void prepareNativeWindow() {
        nativeWindowOpen = true;
    }

    public ActivityLauncher getLauncher() {
        return launcher;
    }

    // Drops the actions waiting for an opened activity to return.
    public void cancelPending() {
        launcher.pendingQueue.removeAll();
    }

    // An activity opened over the main window has returned: the actions waiting for it run once.
    public void onNativeWindowReturned() {
        if (!nativeWindowOpen) return;
        launcher.pendingQueue.dispatch(null);
        launcher.pendingQueue.removeAll();
    }
}
