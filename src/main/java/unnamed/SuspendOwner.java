package unnamed;

// Owner of suspending steps that continue from the state their continuation saved.
public interface SuspendOwner {
    Object process(Object first, Object second, kotlin.coroutines.Continuation<Object> continuation);

    Object resume(Object value, kotlin.coroutines.Continuation<Object> continuation);
}
