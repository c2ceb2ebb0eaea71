package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

// An observable value: each change is passed to the listeners. With a storeKey the value is kept in the
// app's settings (AppSettings) under that key, and value holds only its default.
public final class SettingValue {
    public Object value;
    public final String storeKey;
    public final ArrayList<Function1> listeners = new ArrayList<>();

    public SettingValue(Object value) {
        this(null, value);
    }

    public SettingValue(String storeKey, Object value) {
        this.storeKey = storeKey;
        this.value = value;
    }

    public final Object getValue() {
        return storeKey == null ? value : AppSettings.get(storeKey, value);
    }

    public final void setValue(Object v) {
        // A set equal to the current value, read through the store when keyed, changes nothing and
        // tells no listener.
        if (Objects.equals(getValue(), v)) return;
        if (storeKey == null) value = v;
        else AppSettings.put(storeKey, v);
        // Listeners are called on a copy, so one may add or remove listeners while being told.
        for (Function1 l : new ArrayList<>(listeners)) l.invoke(v);
    }

    public final void set(Object v) {
        setValue(v);
    }

    public final void addListener(Function1 listener) {
        listeners.add(listener);
    }

    public final void removeListener(Function1 listener) {
        listeners.remove(listener);
    }

    public final void clear() {
        listeners.clear();
    }
}
