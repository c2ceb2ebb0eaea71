package unnamed;

import kotlin.jvm.functions.Function0;

// A callback without arguments; it is a Kotlin () -> Any? as well.
public interface Callback0 extends Function0<Object> {
    /**
     * Same shape as Callback, but a separate type, so one is not accepted where the other is asked
     * for.
     */
    Object invoke();
}
