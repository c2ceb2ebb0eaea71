package unnamed;

import java.lang.reflect.Method;

// A listener calling a named method of a target with the tick's milliseconds (a bound "name(J)V" reference);
// references to the same method of the same target are equal, so a new one removes the one added.
public class TickReference implements EventListener {
    public final int arity;
    public final Object target;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public TickReference(int arity, Object target, Class<?> owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.target = target;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public void onEvent(Object event) {
        try {
            // Looks up a public method of owner taking one long; a missing method or a failing
            // call becomes IllegalStateException.
            Method m = owner.getMethod(name, long.class);
            // A null event counts as tick 0 ms.
            m.invoke(target, event == null ? 0L : ((Number) event).longValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality is target identity, name and owner; signature and arity are ignored, as in
        // hashCode.
        return o instanceof TickReference && ((TickReference) o).target == target && ((TickReference) o).name.equals(name)
                && ((TickReference) o).owner == owner;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target) * 31 + name.hashCode();
    }
}
