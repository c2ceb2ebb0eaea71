package unnamed;

import kotlin.jvm.functions.Function1;

// A callback with one argument; it is a Kotlin (Any?) -> Any? as well.
public interface Callback1 extends Function1<Object, Object> {
    /**
     * It has one abstract method, so a Java lambda can implement it.
     */
    Object invoke(Object value);
}
