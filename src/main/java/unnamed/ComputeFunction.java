package unnamed;

// A function of one argument; a Kotlin (Any?) -> Any? as well, so jobs take it as a finish callback.
public interface ComputeFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Same signature as Function1.invoke, so one implementation serves both.
     */
    Object invoke(Object arg);
}
