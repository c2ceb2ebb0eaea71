/*
 * A coroutine-style lambda with three variants, each testing one stored value and returning a
 * Boolean. Variant 0 checks that a result is not a Failure, variant 1 that a recomposer state is
 * ShutDown, and variant 2 that a work state differs from START. invoke() uses create() to make a
 * fresh copy holding its first argument, then runs that copy's invokeSuspend with Unit. The
 * instance it was called on keeps no value.
 */
package unnamed;

public final class SuspendCheckLambda extends SuspendLambdaBase
        implements TwoArgFunction {
    public final int variant;
    /**
     * Set only on copies made by create(); it is null on an instance built directly.
     */
    public Object value;

    public SuspendCheckLambda(int arity, Continuation2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation2 create(Object item, Continuation2 continuation) {
        SuspendCheckLambda lambda;
        switch(variant) {
            case 0:
                // Copies always have arity 2 and keep this instance's variant, because default
                // also covers any variant other than 0 or 1.
                lambda = new SuspendCheckLambda(2, continuation, 0);
                lambda.value = item;
                return lambda;
            case 1:
                lambda = new SuspendCheckLambda(2, continuation, 1);
                lambda.value = item;
                return lambda;
            default:
                lambda = new SuspendCheckLambda(2, continuation, 2);
                lambda.value = item;
                return lambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(variant) {
            case 0: {
                return ((SuspendCheckLambda)
                        this.create((ResultWrapper) obj, (Continuation2) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1:
                return ((SuspendCheckLambda)
                    this.create((RecomposerState) obj, (Continuation2) obj2))
                    .invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendCheckLambda)
                    this.create((WorkState) obj, (Continuation2) obj2))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(variant) {
            case 0: {
                // The resumed value obj is checked before the stored value is tested.
                ResultUtils.throwOnFailure(obj);
                return !(value instanceof Failure);
            }
            case 1:
                ResultUtils.throwOnFailure(obj);
                return value == RecomposerState.ShutDown;
            default:
                // The cast comes before throwOnFailure, so a non-WorkState value fails with
                // ClassCastException even if obj carries a failure.
                WorkState state = (WorkState) value;
                ResultUtils.throwOnFailure(obj);
                return state != WorkState.START;
        }
    }
}
