package unnamed;

import kotlin.jvm.functions.Function0;

// A callback without arguments that returns a value (a Kotlin () -> Any?, so lazy values can take it as their factory).
public interface Callback extends Function0<Object> {
    /**
     * Redeclared so Java code implements it with an Object result.
     */
    Object invoke();
}
