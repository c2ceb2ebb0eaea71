/*
 * Queues UI-thread coroutine blocks and frame callbacks under one lock and wakes one shared
 * callback through the handler and the choreographer. The first dispatch since dispatchPending
 * last emptied the queue posts that callback and asks for a frame; later ones only queue.
 * postFrameCallback asks for a frame too.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher of the UI thread: blocks run on the handler soon, or at the next frame, whichever
 * comes first; frame callbacks run at the next frame after the pending blocks.
 */
public final class FrameDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards both lists, the block queue and both flags; every change to them in this class
     * happens inside it.
     */
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> pendingBlocks = new ArrayDeque<>();
    public ArrayList pendingCallbacks = new ArrayList();
    // The list swapped in while pendingCallbacks runs.
    public ArrayList spareCallbacks = new ArrayList();
    public boolean blocksScheduled;
    public boolean frameScheduled;
    public final ChoreographerFrameCallback callback = new ChoreographerFrameCallback(this);

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /**
     * Polls under the lock but hands the block back, so no block runs while the lock is held.
     */
    private Runnable nextBlock() {
        synchronized (lock) {
            return pendingBlocks.pollFirst();
        }
    }

    // Runs the queued blocks, including those they queue.
    public void dispatchPending() {
        while (true) {
            for (Runnable block = nextBlock(); block != null; block = nextBlock()) {
                block.run();
            }
            // Clearing the flag only after an empty check under the lock means a block queued
            // during the drain, which skipped posting because the flag was still set, is run by
            // another pass.
            synchronized (lock) {
                if (pendingBlocks.isEmpty()) {
                    blocksScheduled = false;
                    return;
                }
            }
        }
    }

    private void scheduleFrame() {
        if (!frameScheduled) {
            frameScheduled = true;
            choreographer.postFrameCallback(callback);
        }
    }

    public void postFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (lock) {
            pendingCallbacks.add(frameCallback);
            scheduleFrame();
        }
    }

    /**
     * Removes only the first equal entry; a frame already requested stays requested.
     */
    public void removeFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (lock) {
            pendingCallbacks.remove(frameCallback);
        }
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        synchronized (lock) {
            pendingBlocks.addLast(block);
            if (!blocksScheduled) {
                blocksScheduled = true;
                handler.post(callback);
                scheduleFrame();
            }
        }
    }
}
