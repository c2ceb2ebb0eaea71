/*
 * Adapts a Kotlin coroutine context to the project's CoroutineContext type by forwarding each
 * operation to the wrapped context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// A Kotlin coroutine context seen as the project's CoroutineContext.
public final class ContextView implements ExecutionContext {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextView(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    public static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        // Returns the argument itself when it already is the project type, so wrappers never nest.
        return context instanceof CoroutineContext ? (CoroutineContext) context : new ContextView(context);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        // The results of minusKey and plus are plain Kotlin contexts, not wrapped ones. Pass them
        // through of() when the project type is needed.
        return context.minusKey(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
