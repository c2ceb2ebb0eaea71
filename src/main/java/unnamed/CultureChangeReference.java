package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

// A bound reference to a one-argument method of the receiver, as a Kotlin (T) -> Unit.
public class CultureChangeReference extends FunctionReference implements Function1 {
    public final Class<?> owner;
    public final String methodName;
    public final String methodSignature;
    public final int switchId;

    public CultureChangeReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
        this.methodName = name;
        this.methodSignature = signature;
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            for (Method m : owner.getMethods()) {
                if (m.getName().equals(methodName) && m.getParameterCount() == 1) {
                    m.invoke(getBoundReceiver(), arg);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + methodSignature, e);
        }
        throw new IllegalStateException("no method " + methodSignature);
    }
}
