package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A property value that tells its observer (property, old, new) after each change to a different
 * value.
 */
public final class AnimatedProperty {
    public Object value;
    public final Function3 observer;

    public AnimatedProperty(Object value, Function3 observer) {
        this.value = value;
        this.observer = observer;
    }

    public final void set(Glyph property, Object newValue) {
        Object old = value;
        value = newValue;
        if (observer != null && !java.util.Objects.equals(old, newValue)) {
            observer.invoke(property, old, newValue);
        }
    }

    // The same as set, as the actors call it.
    public final void setValue(Glyph property, Object newValue) {
        set(property, newValue);
    }
}
