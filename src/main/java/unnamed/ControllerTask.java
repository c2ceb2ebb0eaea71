/*
 * Runs a subclass's steps as a coroutine body and acts as its own continuation. invoke starts the
 * loop, each positive delay suspends through this object, and resumeWith re-enters the loop until
 * step returns a negative value.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// A coroutine body of a tile overlay controller written as steps: step() returns the delay before the next step, or -1 when done.
public abstract class ControllerTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, Continuation<Object> {
    public final TileOverlayController controller;
    public final int kind;
    /**
     * Set by invoke and read by getContext and resumeWith, so invoke must run first.
     */
    private Continuation<Object> completion;

    public ControllerTask(TileOverlayController controller, Continuation<?> continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public abstract long step();

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        this.completion = (Continuation<Object>) (Continuation) completion;
        return run();
    }

    private Object run() {
        while (true) {
            long delay = step();
            if (delay < 0) return Unit.INSTANCE;
            // A delay of zero or less returns without suspending, so such steps run back to back.
            Object r = DelayKt.delay(delay, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A failed delay, such as a cancellation, ends the body without running another step.
        if (result instanceof Result.Failure) {
            completion.resumeWith(result);
            return;
        }
        Object r;
        try {
            r = run();
        } catch (Throwable t) {
            completion.resumeWith(ResultKt.createFailure(t));
            return;
        }
        // Passes Unit on when the loop has finished. If the loop suspended again, the next delay
        // resumes this object.
        if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) completion.resumeWith(r);
    }
}
