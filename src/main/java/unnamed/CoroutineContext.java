package unnamed;

// The context a coroutine runs in, as the app's error handlers see it.
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
