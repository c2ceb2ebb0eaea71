package unnamed;

import kotlin.coroutines.Continuation;

// A continuation of a suspended call, resumed with its result.
public interface Continuation2 extends Continuation<Object> {
}
