package unnamed;

import kotlin.jvm.functions.Function3;

/** An observer of a property that needs nothing done on change (kind tells the properties apart). */
public final class PropertyObserver implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public PropertyObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object property, Object oldValue, Object newValue) {
        // Does nothing; Unit is returned because Function3 must return a value.
        return kotlin.Unit.INSTANCE;
    }
}
