package unnamed;

// A continuation resumed with the result of a suspended call.
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
