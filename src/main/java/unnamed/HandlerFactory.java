package unnamed;

import android.os.Handler;
import android.os.Looper;

// Handlers whose messages are not held back by display sync barriers.
public final class HandlerFactory {
    public static Handler create(Looper looper) {
        // Handler.createAsync needs API level 28 or newer.
        return Handler.createAsync(looper);
    }
}
