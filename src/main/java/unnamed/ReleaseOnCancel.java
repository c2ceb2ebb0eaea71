package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The onCancellation callback of a resumed lock waiter: releases the canceller's slot (kind 0),
// or hands the cause on to a one-argument callback (kind 1).
public final class ReleaseOnCancel implements Function3<Throwable, Object, kotlin.coroutines.CoroutineContext, kotlin.Unit> {
    public final Object target;
    public final int kind;

    // The owner is not kept: cancelling releases the canceller's slot whoever holds it.
    public ReleaseOnCancel(ContinuationCanceller canceller, ContinuationOwner owner) {
        this.target = canceller;
        this.kind = 0;
    }

    /**
     * kind must not be 0 here, or invoke casts the callback to ContinuationCanceller and throws.
     */
    public ReleaseOnCancel(Function1 callback, int kind) {
        this.target = callback;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, kotlin.coroutines.CoroutineContext context) {
        // value and context are ignored; kind 0 drops the given cause and cancels with null.
        if (kind == 0) ((ContinuationCanceller) target).cancel(null);
        else ((Function1) target).invoke(cause);
        return kotlin.Unit.INSTANCE;
    }
}
