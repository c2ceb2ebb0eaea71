package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// The system context: the application context and a main-thread handler, set up at start.
public final class RsSystemContext {
    public static RsSystemContext instance;
    public final Context context;
    /**
     * The handler always posts to the main thread, whichever thread builds this object.
     */
    public final Object handler = new Handler(Looper.getMainLooper());

    public RsSystemContext(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        // Only the first call counts; later calls keep the first context. The application context
        // is kept, not the one passed in.
        if (instance == null) instance = new RsSystemContext(context.getApplicationContext());
    }
}
