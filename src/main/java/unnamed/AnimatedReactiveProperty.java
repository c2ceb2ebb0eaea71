package unnamed;

import kotlin.reflect.KProperty;

/** A property (usable as a Kotlin delegate) that tells its callback of each change of value. */
public class AnimatedReactiveProperty<T> {
    public final int flags;
    public T value;
    public final ValueChangeCallback callback;

    public AnimatedReactiveProperty(int flags, T initial, ValueChangeCallback callback) {
        this.flags = flags;
        this.value = initial;
        this.callback = callback;
    }

    public T getValue(Object owner, KProperty<?> property) {
        return value;
    }

    public void setValue(Object owner, KProperty<?> property, T newValue) {
        T old = value;
        value = newValue;
        // The value is stored before the callback runs, so a read inside the callback sees
        // newValue. Equal values call nothing.
        if (!EqualityUtils.areEqual(old, newValue)) callback.onChange(old, newValue);
    }
}
