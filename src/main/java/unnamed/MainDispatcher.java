package unnamed;

import android.os.Handler;
import android.os.Looper;

// The main thread's controller, built over a handler of the main looper.
public class MainDispatcher extends ThreadController {
    public static final MainDispatcher instance = new MainDispatcher(new Handler(Looper.getMainLooper()));

    public MainDispatcher(Handler handler) {
        super(handler.getLooper());
    }
}
