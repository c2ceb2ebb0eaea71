package unnamed;

import kotlin.jvm.functions.Function1;

// A completion callback over two captured values; kind picks the body.
public final class PairCallbackLambda implements Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Throwable p1) {
        switch (kind) {
            case 21: {
                // The runner job of a failed recomposer has completed: the shutdown ends with the
                // original failure as cause, or the job's own cause added to it.
                RecomposerHolder t = (RecomposerHolder) first;
                Throwable e = (Throwable) second;
                Throwable cause = p1;
                // Under stateLock so closeCause and ShutDown are set together.
                synchronized (t.stateLock) {
                    // Cancellations and the failure itself are not added; only a distinct real
                    // cause is suppressed under the original.
                    if (e != null && cause != null && !(cause instanceof java.util.concurrent.CancellationException) && cause != e) e.addSuppressed(cause);
                    // Null when there was no original failure.
                    t.closeCause = e;
                    t.state.updateState(null, RecomposerState.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PairCallbackLambda kind " + kind);
        }
    }
}
