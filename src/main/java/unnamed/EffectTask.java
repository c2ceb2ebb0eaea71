/*
 * Adapts an effect host to a two-argument function so it can be launched as a coroutine body;
 * invoke passes the scope and continuation it receives, with the stored kind, to runEffect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

// A launched effect's body: (scope, continuation) runs effect kind of the host.
public final class EffectTask implements BinaryFunction {
    public final EffectHost host;
    public final kotlin.coroutines.Continuation<Object> completion;
    public final int kind;

    public EffectTask(EffectHost host, kotlin.coroutines.Continuation<Object> completion, int kind) {
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException if a caller passes anything but a scope and a
        // continuation.
        return host.runEffect(kind, (CoroutineScope) scope, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
