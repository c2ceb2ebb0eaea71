package unnamed;

import android.os.Handler;
import android.os.Looper;

// Runs work on one looper thread (the main thread by default) and checks callers are on it.
public class ThreadController implements ThreadScheduler, SchedulerImpl {
    public final Looper looper;
    public final Handler handler;

    // The controller's thread; failed is set once a task threw on it; queue keeps tasks that came while the thread was not alive.
    public final Thread thread;
    public boolean failed;
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();

    public boolean active;

    public void activate() {
        active = true;
    }

    public ThreadController(Looper looper) {
        this.looper = looper;
        // The thread is taken once from the looper, and the handler is bound to the same looper,
        // so posted work runs on that thread.
        this.thread = looper.getThread();
        this.handler = new Handler(looper);
    }

    public boolean isCurrentThread() {
        // Identity comparison; threads without a looper get false.
        return Looper.myLooper() == looper;
    }

    public void assertMainThread() {
        if (!isCurrentThread()) {
            throw new IllegalStateException("Not the controller thread: " + Thread.currentThread().getName());
        }
    }

    public void checkThread() {
        assertMainThread();
    }

    // Runs the callback on this thread after delayMs; cancel(Callback0) drops it.
    public void scheduleDelayed(Callback0 callback, long delayMs) {
        postDelayed(callback, delayMs);
    }

    public void cancel(Callback0 callback) {
        cancel((Object) callback);
    }

    public void post(Callback0 callback) {
        post((Object) callback);
    }

    public void postRunnable(TaskHandle task) {
        post((Object) task);
    }

    // Runs the callback now when on this thread, else posts it.
    public void runOrPost(Callback0 callback) {
        if (isCurrentThread()) {
            // Runs before this method returns; the posted path runs later, in queue order.
            callback.invoke();
        } else {
            post(callback);
        }
    }

    // The tick queue of this thread; a plain controller has none.
    public TickQueue getQueue() {
        return null;
    }

    // Per-thread state of a controller that keeps one.
    public Object getThreadState() {
        return null;
    }

    public void post(Runnable r) {
        // Goes straight to the handler without a Posted entry, so cancel(Object) cannot remove it
        // and drain() never runs it.
        handler.post(r);
    }

    // Posted tasks by their wrapper, so that cancel() with an equal task finds them.
    public final java.util.ArrayList<Posted> posted = new java.util.ArrayList<>();

    public final class Posted implements Runnable {
        public final Object task;

        Posted(Object task) {
            this.task = task;
        }

        @Override
        public void run() {
            synchronized (posted) {
                // Removed before the task runs, so a task that posts itself again gets a new entry
                // that stays listed.
                posted.remove(this);
            }
            // A task that is not a Runnable must be a Function0, or the cast throws
            // ClassCastException.
            if (task instanceof Runnable) ((Runnable) task).run();
            else ((kotlin.jvm.functions.Function0<?>) task).invoke();
        }
    }

    @Override
    public void post(Object task) {
        // A delay of 0 still queues the task; it never runs inline.
        postDelayed(task, 0);
    }

    @Override
    public void postDelayed(Object task, long delayMs) {
        Posted p = new Posted(task);
        synchronized (posted) {
            // Listed before the handler gets it, so the run always finds its entry to remove.
            posted.add(p);
        }
        handler.postDelayed(p, delayMs);
    }

    @Override
    public void cancel(Object task) {
        synchronized (posted) {
            // Walking backwards keeps remove(i) from skipping entries. Every equal task is
            // dropped, not only the first.
            for (int i = posted.size() - 1; i >= 0; i--) {
                Posted p = posted.get(i);
                if (p.task.equals(task)) {
                    posted.remove(i);
                    handler.removeCallbacks(p);
                }
            }
        }
    }

    // Runs the tasks posted so far now, on this thread.
    public void drain() {
        Posted[] tasks;
        synchronized (posted) {
            // A snapshot, so tasks posted while draining wait for the handler and the lock is not
            // held while tasks run.
            tasks = posted.toArray(new Posted[0]);
        }
        for (Posted p : tasks) {
            handler.removeCallbacks(p);
            // Each run also removes its own entry from posted.
            p.run();
        }
    }

    // Runs now when already on the thread, else posts and waits for the run to end.
    public void sync(Runnable r) {
        if (isCurrentThread()) {
            r.run();
            return;
        }
        // Counted down in finally, so the wait ends even when r throws.
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        handler.post(() -> {
            try {
                r.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // On interrupt the wait is abandoned and the flag is restored; r may still run
            // afterwards.
            Thread.currentThread().interrupt();
        }
    }
}
