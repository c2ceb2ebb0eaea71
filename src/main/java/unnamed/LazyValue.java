package unnamed;

import kotlin.jvm.functions.Function0;

// A value made on first read by its factory.
public class LazyValue {
    public final Function0<?> factory;
    private Object value;
    private boolean made;

    public LazyValue(Function0<?> factory) {
        this.factory = factory;
    }

    // mode is the Kotlin LazyThreadSafetyMode ordinal (0 = synchronized); reads are always synchronized.
    public LazyValue(int mode, Function0<?> factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (!made) {
            // If the factory throws, made stays false and the next read calls it again; the
            // factory is kept afterwards.
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
