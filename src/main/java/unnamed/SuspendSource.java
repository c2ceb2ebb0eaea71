package unnamed;

import kotlin.coroutines.Continuation;

// Something a coroutine can suspend on until it is ready.
public interface SuspendSource {
    Object await(Continuation completion);
}
