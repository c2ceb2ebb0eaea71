package unnamed;

// A bound reference to a one-argument method of receiver (by name); equal references call the same method.
public final class ReceiverCallbackRef extends FunctionRef {
    public ReceiverCallbackRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        // All arguments go to FunctionRef unchanged.
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
