package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to a method without arguments of the receiver, as a Kotlin () -> Unit. Two
 * references to the same method of the same receiver are equal, so a listener added with one can
 * be removed with another. switchId tells the call sites apart.
 */
public class MethodReference extends FunctionReference implements Function0 {
    public final int switchId;
    public final Class<?> owner;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        try {
            // getMethod with no parameter types matches only a public method of owner, or an
            // inherited one, that takes no arguments.
            FunctionRef.call(owner.getMethod(getName()), getBoundReceiver());
        } catch (NoSuchMethodException e) {
            // A missing method is rethrown unchecked, with the signature added to help find it.
            throw new IllegalStateException("no method " + getSignature(), e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
