package unnamed;

// A continuation resumed with the result of a suspended collect.
public interface Continuation3 extends kotlin.coroutines.Continuation<Object> {
}
