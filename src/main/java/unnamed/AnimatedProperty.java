package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A property value that tells its observer (property, old, new) after each change to a different
 * value.
 */
public final class AnimatedProperty {
    // A straight path from value (the start point) by a length along a direction.
    public float length = 1f;
    /**
     * The default path runs one unit along +x.
     */
    public float directionX = 1f;
    public float directionY;

    /**
     * Without an observer, changes are stored and nobody is told.
     */
    public AnimatedProperty(Object value) {
        this(value, null);
    }

    public float getLength() {
        return length;
    }

    public float getDirectionX() {
        return directionX;
    }

    public float getDirectionY() {
        return directionY;
    }

    public Object value;
    public final Function3 observer;

    public AnimatedProperty(Object value, Function3 observer) {
        this.value = value;
        this.observer = observer;
    }

    public final void set(Glyph property, Object newValue) {
        Object old = value;
        value = newValue;
        // The value is stored even when it is equal to the old one. The observer hears only real
        // changes, and null equals null here.
        if (observer != null && !java.util.Objects.equals(old, newValue)) {
            observer.invoke(property, old, newValue);
        }
    }

    // The same as set, as the actors call it.
    public final void setValue(Glyph property, Object newValue) {
        set(property, newValue);
    }
}
