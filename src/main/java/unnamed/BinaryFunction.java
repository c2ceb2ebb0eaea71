package unnamed;

import kotlin.jvm.functions.Function2;

// A function of two arguments; it is a Kotlin (Any?, Any?) -> Any? as well.
public interface BinaryFunction extends Function2<Object, Object, Object> {
    /**
     * The one method both interfaces share, so an implementation also serves as a Function2.
     */
    Object invoke(Object p1, Object p2);
}
