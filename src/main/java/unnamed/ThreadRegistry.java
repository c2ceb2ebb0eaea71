package unnamed;

import android.os.Looper;

// The thread checker of the model thread (the main thread).
public final class ThreadRegistry {
    /**
     * Each call makes a new checker bound to the main looper.
     */
    public static Object current() {
        return new ThreadChecker(Looper.getMainLooper());
    }
}
