package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

// A corruption handler; kind 23 handles nothing and passes the corruption on.
public class HandlerLambda implements CorruptionHandler {
    public final int kind;

    public HandlerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handleCorruption(CorruptionException e, Continuation continuation) {
        // Rethrows the same exception unchanged, so the corruption reaches the caller.
        HandlerLambda.<RuntimeException>rethrow(e);
        // Never reached, since rethrow always throws.
        return null;
    }

    // Throws a checked exception through an interface that declares none (as Kotlin code does).
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        // The cast is unchecked and erased, so no ClassCastException arises here.
        throw (T) t;
    }
}
