package unnamed;

import android.os.Handler;
import android.os.Looper;

// The handler of the main thread, made on first use.
public final class MainHandler {
    public static final LazyValue handlerLazy = new LazyValue(() -> new Handler(Looper.getMainLooper()));
}
