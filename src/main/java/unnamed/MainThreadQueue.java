package unnamed;

import android.os.Handler;
import android.os.Looper;

// Runs work on the main thread.
public class MainThreadQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable r) {
        handler.post(r);
    }

    public void post(kotlin.jvm.functions.Function0<?> f) {
        handler.post(f::invoke);
    }
}
