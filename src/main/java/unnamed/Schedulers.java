/*
 * Wraps a pool of two daemon threads. post is postDelayed with zero delay, and each future stays
 * in pending under its task until it starts or is cancelled, so cancel only stops runs that have
 * not yet begun.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

// Background schedulers; DEFAULT runs tasks (a Runnable or a Kotlin () -> Any?) on a pool of background threads.
public final class Schedulers implements Scheduler {
    public static final Schedulers DEFAULT = new Schedulers();
    /**
     * Daemon threads named "scheduler" do not keep the JVM alive.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "scheduler");
        t.setDaemon(true);
        return t;
    });
    public final ConcurrentHashMap<Object, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();

    private static Runnable toRunnable(Object task) {
        if (task instanceof Runnable) return (Runnable) task;
        return () -> ((Function0<?>) task).invoke();
    }

    @Override
    public void post(Object task) {
        postDelayed(task, 0);
    }

    @Override
    public void postDelayed(Object task, long delayMs) {
        Runnable r = toRunnable(task);
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        // Holding the lock on self makes the task's own removal wait until self[0] is set and
        // stored in pending.
        synchronized (self) {
            self[0] = executor.schedule(() -> {
                synchronized (self) {
                    // The two-argument remove deletes the entry only if it still maps to this
                    // future.
                    pending.remove(task, self[0]);
                }
                r.run();
            }, delayMs, TimeUnit.MILLISECONDS);
            pending.put(task, self[0]);
        }
    }

    @Override
    public void cancel(Object task) {
        ScheduledFuture<?> f = pending.remove(task);
        // cancel(false) does not interrupt a task already running.
        if (f != null) f.cancel(false);
    }
}
