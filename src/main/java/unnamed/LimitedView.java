/*
 * Wraps a coroutine dispatcher and hands each dispatch, and its string form, straight to the
 * delegate.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// A dispatcher with limited parallelism, as a DispatcherBase.
public final class LimitedView extends DispatcherBase {
    public final CoroutineDispatcher delegate;

    public LimitedView(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block runs wherever the delegate schedules it; nothing is queued here.
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
