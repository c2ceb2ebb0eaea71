package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Small object and resource helpers.
 */
public final class Objects2 {
    // Runs block in a new coroutine of the scope (the context and start mask are not used).
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, Runnable block, int mask) {
        // The block runs inside the coroutine body; its result is dropped and Unit returned.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> {
            block.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * ContextCompat resolves the drawable with the context's theme on all API levels.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    // The comments of a downloaded comments JSON.
    public static CommentTree parseCommentTree(kotlinx.serialization.json.JsonObject json) {
        return new CommentTree(json);
    }

    /**
     * Null equals only null; otherwise a's equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    // Reports a required value that was never set.
    public static void checkNotNull(String name) {
        // Always throws, whatever the value is.
        throw new NullPointerException(name + " must not be null");
    }

    // Runs block on a new background thread of the job; a throw ends in the handler on the job's dispatcher.
    public static Thread launch(Job job, DownloadErrorHandler handler, Runnable block, int mask) {
        // The job is set before the thread starts, so the block sees it from its first line.
        if (block instanceof DownloadBlock) ((DownloadBlock) block).job = job;
        Thread thread = new Thread(() -> {
            try {
                block.run();
            } catch (RuntimeException e) {
                job.dispatcher.post((Runnable) () -> {
                    // cancelled is read when the posted code runs, so a cancel in between drops
                    // the report.
                    if (!job.cancelled && handler != null) handler.handle(e);
                });
            }
        }, "job");
        // Check and add happen under the job's lock, so a cancel taking this lock either finds the
        // thread in threads or makes it stay unstarted.
        synchronized (job) {
            // A cancelled job gets the thread back unstarted.
            if (job.cancelled) return thread;
            job.threads.add(thread);
        }
        thread.start();
        return thread;
    }

    // Fails for a required value that is null, naming it.
    public static void requireNonNull(String name) {
        // Always throws, whatever the value is.
        throw new NullPointerException(name + " must not be null");
    }

    /**
     * Always throws an IllegalStateException naming the property.
     */
    public static void fail(String name) {
        throwUninitialized(name);
    }
}
