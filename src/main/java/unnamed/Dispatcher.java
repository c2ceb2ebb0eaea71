package unnamed;

import android.os.Looper;

// Access to the app's thread controllers.
public final class Dispatcher {
    private static ThreadController main;

    /**
     * synchronized so two threads cannot each build their own controller.
     */
    public static synchronized ThreadController main() {
        // Rebuilds when missing or bound to a looper other than the current main looper, so a
        // stale controller is never handed out.
        if (main == null || main.looper != Looper.getMainLooper()) {
            main = new MainThreadController();
        }
        return main;
    }

    // The controller of the calling thread: the main one on the main thread, else null.
    public static Scheduler current() {
        // Off the main thread this is null, and callers must check before scheduling.
        return Looper.myLooper() == Looper.getMainLooper() ? main() : null;
    }

    public static ThreadController getMain() {
        return main();
    }

    public static Scheduler getDefault() {
        return main();
    }

    public static ThreadController getMainScheduler() {
        return main();
    }

    public static ThreadController scheduler() {
        return main();
    }

    private static final Dispatcher instance = new Dispatcher();

    public static Dispatcher getInstance() {
        return instance;
    }

    // Runs the task on the main thread after the current work.
    public void execute(Runnable task) {
        // Posts through a new Handler each time instead of main(); the task still runs after the
        // current main-thread work.
        new android.os.Handler(Looper.getMainLooper()).post(task);
    }

    public static Dispatcher instance() {
        return getInstance();
    }

    // Runs the action on the main thread after delayMs.
    public void schedule(kotlin.jvm.functions.Function0<?> action, long delayMs) {
        main().postDelayed(action, delayMs);
    }

    public static ThreadController get() {
        return main();
    }

    public static ThreadController getController() {
        return main();
    }

    // Runs the task on the main thread after the current work.
    public void post(Object task) {
        main().post(task);
    }

    public static Scheduler getScheduler() {
        return main();
    }

    // Cancels the scope's work with the given reason.
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException reason) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, reason);
    }
}
