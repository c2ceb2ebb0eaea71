package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Iterates the values a generator block emits, running the block one step per value.
public final class YieldIterator extends YieldScope implements Iterator<Object>, Continuation2 {
    private Continuation2 step;
    private Object next;
    private boolean ready;
    private boolean done;

    public YieldIterator(SuspendBlock block) {
        this.step = block.create(this, this);
    }

    @Override
    public Object emit(Continuation2 continuation, Object value) {
        next = value;
        ready = true;
        step = continuation;
        return CoroutineSuspended.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean hasNext() {
        if (!ready && !done) {
            step.resumeWith(UnitValue.INSTANCE);
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // The block finished: no more values; a failure is thrown to the caller.
    @Override
    public void resumeWith(Object result) {
        done = true;
        kotlin.ResultKt.throwOnFailure(result);
    }
}
