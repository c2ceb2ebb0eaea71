package unnamed;

import kotlin.jvm.functions.Function2;

// Tells its listener (old value, new value) when a property changes.
public final class ValueChangeCallback {
    public final int kind;
    public final Function2 listener;

    public ValueChangeCallback(int kind, Function2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * The listener gets the old value first, then the new one; kind is not passed on.
     */
    public void onChange(Object oldValue, Object newValue) {
        listener.invoke(oldValue, newValue);
    }
}
