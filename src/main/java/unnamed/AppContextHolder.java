package unnamed;

import android.app.ActivityThread;
import android.content.Context;

// The application context for code that has none at hand.
public final class AppContextHolder {
    public static Context context;

    public static Context get() {
        Context c = context;
        if (c == null) {
            c = ActivityThread.currentApplication();
            context = c;
        }
        return c;
    }
}
