/*
 * Runs the frame callbacks queued on a FrameDispatcher, either on a Choreographer frame or as a
 * posted Runnable fallback. Both paths first dispatch pending work and share state through the
 * dispatcher's lock, its frameScheduled flag and its two callback lists.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher host;

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame has arrived, so the posted fallback of this same object is no longer needed.
        this.host.handler.removeCallbacks(this);
        this.host.dispatchPending();
        FrameDispatcher host = this.host;
        ArrayList callbacks;
        synchronized (host.lock) {
            // A frame already handled by run or by an earlier doFrame has nothing left to do.
            if (!host.frameScheduled) {
                return;
            }

            host.frameScheduled = false;
            // swap the lists so new callbacks can be queued while these run
            callbacks = host.pendingCallbacks;
            host.pendingCallbacks = host.spareCallbacks;
            host.spareCallbacks = callbacks;
        }

        // Callbacks run outside the lock, and the swapped-out list is cleared afterwards so it can
        // serve as the next spare.
        int i = 0;
        for (int size = callbacks.size(); i < size; ++i) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }

        callbacks.clear();
    }

    @Override
    public final void run() {
        this.host.dispatchPending();
        FrameDispatcher host = this.host;

        synchronized (host.lock) {
            // Cancels the frame only when nothing is queued; otherwise doFrame will still run the
            // queued callbacks.
            if (host.pendingCallbacks.isEmpty()) {
                host.choreographer.removeFrameCallback(this);
                host.frameScheduled = false;
            }
        }
    }

    public ChoreographerFrameCallback(FrameDispatcher host) {
        this.host = host;
    }
}
