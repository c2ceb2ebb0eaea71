package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

// A reference to a no-argument method of a receiver; two references to the same method of the same receiver are equal.
public final class TickCallback implements Function0<Object>, Runnable {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int id;

    public TickCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke() {
        try {
            Method m = owner.getMethod(name);
            return m.invoke(receiver);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TickCallback)) return false;
        TickCallback t = (TickCallback) o;
        return t.receiver == receiver && t.owner == owner && t.name.equals(name) && t.signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
