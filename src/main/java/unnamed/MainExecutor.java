package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Runs commands on the main thread; set up by AppServices.init.
public final class MainExecutor implements Executor {
    public static MainExecutor instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else handler.post(command);
    }
}
