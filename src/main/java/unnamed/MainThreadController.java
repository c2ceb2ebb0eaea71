package unnamed;

import android.os.Looper;

// The main thread's controller.
public class MainThreadController extends ThreadController {
    public MainThreadController() {
        super(Looper.getMainLooper());
    }
}
