package unnamed;

import android.app.ActivityThread;
import android.content.Context;

// The application context for code that has none at hand: the running application.
public final class AppContextHolder {
    public static Context get() {
        // Null before the application object exists.
        return ActivityThread.currentApplication();
    }
}
