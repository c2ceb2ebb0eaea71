package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to a one-argument method of the receiver, as a Kotlin (Any?) -> Unit. Two
 * references to the same method of the same receiver are equal, so a listener added with one can
 * be removed with another. switchId tells the call sites apart.
 */
public class FunctionRef extends FunctionReference implements Function1 {
    public final int switchId;
    public final Class<?> owner;
    public final String methodName;
    public final String methodSignature;

    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
        this.owner = owner;
        this.methodName = name;
        this.methodSignature = signature;
    }

    @Override
    public Object invoke(Object arg) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(methodName) && m.getParameterCount() == 1) {
                try {
                    m.invoke(getBoundReceiver(), arg);
                    return kotlin.Unit.INSTANCE;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot call " + methodSignature, e);
                }
            }
        }
        throw new IllegalStateException("no method " + methodSignature);
    }
}
