package unnamed;

import kotlin.jvm.functions.Function2;

// A function of two arguments; suspend lambdas take their continuation as the second.
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    /**
     * Arguments and result are untyped, so callers cast them.
     */
    @Override
    Object invoke(Object first, Object second);
}
