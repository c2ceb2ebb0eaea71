/*
 * Bridges kotlin's SuspendLambda to this program's Continuation2 type, so subclasses implement
 * only the typed create().
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// A suspend lambda whose instances are made per call by create().
public abstract class SuspendLambdaBase extends SuspendLambda implements Continuation2 {
    public SuspendLambdaBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    /**
     * Kotlin calls this form. A completion that is not a Continuation2 is wrapped in
     * ContinuationAdapter before the typed create() makes the instance for one call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Continuation2 c = completion instanceof Continuation2 ? (Continuation2) completion : new ContinuationAdapter((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) create(value, c);
    }
}
