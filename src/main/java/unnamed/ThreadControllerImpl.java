package unnamed;

import android.os.Looper;

// A thread controller that can be stopped; invoke runs work on its thread.
public class ThreadControllerImpl extends ThreadController {
    public boolean stopped;

    public ThreadControllerImpl(Looper looper) {
        super(looper);
    }

    public boolean isStopped() {
        return stopped;
    }

    public void invoke(Runnable r) {
        // Off its own thread this goes through post(Runnable), which cancel(Object) cannot reach.
        if (isCurrentThread()) r.run();
        else post(r);
    }
}
