package unnamed;

import kotlin.coroutines.Continuation;

// The continuation of a suspending emit.
public interface CoroutineCallback extends Continuation<Object> {
}
