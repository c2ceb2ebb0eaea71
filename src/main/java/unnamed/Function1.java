package unnamed;

// A callback with one argument; a Kotlin (Any?) -> Any? as well.
public interface Function1 extends kotlin.jvm.functions.Function1 {
    /**
     * Redeclared with Object types, so Java code can implement it without generics.
     */
    Object invoke(Object arg);
}
