package unnamed;

import android.os.Looper;

// The main thread's controller.
public class MainThreadController extends MainDispatcher {
    public MainThreadController() {
        super(new android.os.Handler(Looper.getMainLooper()));
    }
}
