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

    public Object getValue() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
