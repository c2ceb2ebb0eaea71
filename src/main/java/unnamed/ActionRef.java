package unnamed;

// A bound reference to a method without arguments, used as a listener (see MethodReference).
public class ActionRef extends MethodReference {
    public ActionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags, switchId);
    }
}
