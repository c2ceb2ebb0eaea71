/*
 * Passes the context and each resume straight to the wrapped Kotlin continuation and keeps no
 * state of its own, so it resumes exactly as the delegate would.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// A Kotlin continuation seen as a Continuation2.
public final class ContinuationAdapter implements Continuation2 {
    public final Continuation<Object> delegate;

    public ContinuationAdapter(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
