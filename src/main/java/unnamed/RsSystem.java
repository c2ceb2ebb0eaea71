/*
 * Creates each thread holder lazily on first request; both getters are synchronized on the class,
 * so concurrent first calls build each holder once.
 */
package unnamed;

import android.os.Looper;

// The app's threads: main and GL.
public final class RsSystem {
    private static ThreadController mainThread;
    private static GlThread glThread;

    public static synchronized ThreadController getMainThread() {
        if (mainThread == null) mainThread = Dispatcher.main();
        return mainThread;
    }

    public static synchronized GlThread getGlThread() {
        // The GL thread holder is built on the main looper.
        if (glThread == null) glThread = new GlThread(Looper.getMainLooper());
        return glThread;
    }
}
