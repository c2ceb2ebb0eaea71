package unnamed;

// A bound reference to a one-argument method of the receiver, as a Kotlin (T) -> Unit.
public class CultureChangeReference extends FunctionRef {
    public CultureChangeReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        // Adds nothing to FunctionRef; every argument passes through unchanged.
        super(arity, receiver, owner, name, signature, flags, switchId);
    }
}
