package unnamed;

import android.os.Looper;

// Checks that the caller runs on the thread of a looper.
public final class ThreadChecker {
    public final Looper looper;

    public ThreadChecker(Looper looper) {
        this.looper = looper;
    }

    public void verifyThread() {
        // Loopers are compared by identity, so a thread without a looper fails unless looper is
        // null.
        if (Looper.myLooper() != looper) throw new IllegalStateException("Wrong thread: " + Thread.currentThread().getName());
    }
}
