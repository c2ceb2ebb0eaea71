/*
 * Reads a finished future's value without blocking, and wraps Android log calls and a display
 * object's color transform.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// The value of a future that is already done; a failed future gives null.
public final class Log2 {
    public static Object getDone(Future<?> future) {
        // Throws on an unfinished future instead of waiting for it.
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            // The future is done, so get() returns at once, and the loop only retries after an
            // interruption.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // A failed computation gives null, the same as a future whose value is null. A
                    // cancelled future's CancellationException passes through.
                    return null;
                }
            }
        } finally {
            // Restores the interrupt flag that get() cleared, so callers still see the
            // interruption.
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    // A debug log line with format arguments.
    public static void applyColorTransform(DisplayObject target, float[] transform) {
        target.setColorTransform(transform);
    }

    public static void debug(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
