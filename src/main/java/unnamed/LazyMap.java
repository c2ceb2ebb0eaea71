package unnamed;

import kotlin.jvm.functions.Function0;

// A value made by the factory on first getValue(), then kept.
public final class LazyMap {
    public final LazyMode mode;
    public Function0 factory;
    private Object value;
    private boolean made;

    public LazyMap(LazyMode mode, Function0 factory) {
        this.mode = mode;
        this.factory = factory;
    }

    /**
     * Synchronized, so two threads never both call the factory.
     */
    public synchronized Object getValue() {
        if (!made) {
            value = factory.invoke();
            made = true;
            // Drops the factory after the first call, so what it holds can be collected.
            factory = null;
        }
        return value;
    }
}
