/*
 * Gathers the results of several child jobs for one suspended caller. Await puts a handler on each
 * child, gives every handler one shared disposer, and ties that disposer to the caller's
 * continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Waits for all children: resumes with their results in order, or with the first failure.
public final class AwaitAllState {
    public static final AtomicIntegerFieldUpdater<AwaitAllState> remainingUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "remaining");
    public final ChildJob[] children;
    /**
     * The field must stay a volatile int named remaining, because the reflective updater above
     * looks it up by that name.
     */
    volatile int remaining;

    public AwaitAllState(ChildJob[] children) {
        this.children = children;
        this.remaining = children.length;
    }

    // Suspending call: takes the caller's continuation, returns the list or the suspended marker.
    public Object await(Continuation<Object> continuation) {
        // With no children there is nothing to wait for, so an empty list returns at once without
        // suspending.
        if (children.length == 0) {
            return new ArrayList<>();
        }
        g50 cont = new g50(IntrinsicsKt.intercepted(continuation));
        cont.initCancellability();
        AwaitAllHandler[] nodes = new AwaitAllHandler[children.length];
        for (int i = 0; i < children.length; i++) {
            nodes[i] = new AwaitAllHandler(this, cont);
            nodes[i].handle = children[i].register(nodes[i]);
        }
        Disposer disposer = new Disposer(nodes);
        for (AwaitAllHandler node : nodes) {
            UnsafeHolder.unsafe.putObjectVolatile(node, AwaitAllHandler.DISPOSER_OFFSET, disposer);
        }
        // If the continuation finished while the handlers were being registered, they are disposed
        // now. Otherwise disposal waits for cancellation.
        if (cont.isCompleted()) {
            disposer.dispose();
        } else {
            cont.invokeOnCancellation(cause -> {
                disposer.invoke(cause);
                return kotlin.Unit.INSTANCE;
            });
        }
        return cont.getResult();
    }
}
