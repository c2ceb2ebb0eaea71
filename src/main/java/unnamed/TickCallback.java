package unnamed;

// A reference to a no-argument method of a receiver, also run as a Runnable; two references to the same method of the same receiver are equal.
public final class TickCallback extends MethodReference implements Runnable {
    /**
     * Every argument goes unchanged to MethodReference.
     */
    public TickCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public void run() {
        // Running it calls the referenced method.
        invoke();
    }
}
