package unnamed;

import java.lang.reflect.InvocationTargetException;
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
    // The one-argument method named, found on the first call.
    private Method method;

    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        // switchId is not given to the superclass, so equality and hashCode inherited from
        // FunctionReference never depend on it.
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        // Matches by name and one parameter among public methods only. With overloads, the first
        // match that getMethods returns is used, and Java leaves that order unspecified.
        if (method == null) {
            for (Method m : owner.getMethods()) {
                if (m.getName().equals(getName()) && m.getParameterCount() == 1) {
                    method = m;
                    break;
                }
            }
            // When no method matches, it throws, and the lookup runs again on the next call.
            if (method == null) throw new IllegalStateException("no method " + getSignature());
        }
        // The method's result is dropped; callers always get Unit.
        call(method, getBoundReceiver(), arg);
        return kotlin.Unit.INSTANCE;
    }

    // Calls the method; what the method throws goes on as it is.
    static Object call(Method m, Object receiver, Object... args) {
        try {
            return m.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so callers see the method's own exception. Checked
            // exceptions come wrapped in RuntimeException.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            // Raised when the method is public but its class is not accessible.
            throw new IllegalStateException("cannot call " + m, e);
        }
    }
}
