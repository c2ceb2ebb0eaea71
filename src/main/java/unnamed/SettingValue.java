package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

// An observable value: each change is passed to the listeners.
public final class SettingValue {
    public Object value;
    public final ArrayList<Function1> listeners = new ArrayList<>();

    public SettingValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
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
