package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// A coroutine dispatcher that takes the project's CoroutineContext.
public abstract class DispatcherBase extends CoroutineDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        // By default a yield dispatches just as a normal dispatch does.
        dispatch(context, block);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // The coroutine library calls these final bridges; subclasses override the
        // CoroutineContext versions instead.
        dispatch(ContextView.of(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYield(ContextView.of(context), block);
    }

    // A view of this dispatcher that runs at most parallelism blocks at once.
    public DispatcherBase limitedParallelism(int parallelism) {
        // Wraps the library's limited view so callers still get a DispatcherBase.
        return new LimitedView(super.limitedParallelism(parallelism, null));
    }
}
