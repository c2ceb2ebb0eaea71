package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

// A reference to a named method (bound to a receiver or not), as Kotlin makes for `obj::method`.
public abstract class FunctionReferenceBase extends FunctionReference {
    /**
     * Unbound: NO_RECEIVER marks that no receiver is held, so the receiver is passed as an
     * argument on each call.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * Bound to receiver. The parameter order differs from the superclass: flags comes second here.
     */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
