package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

// A step of a fold over a context's elements; kind 3: whether any element is copied into child coroutines.
public final class FoldStep implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public FoldStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, CoroutineContext.Element element) {
        // Once true it stays true. The fold must start from a Boolean, or the cast fails.
        return (Boolean) result || element instanceof CopyableThreadContextElement;
    }
}
