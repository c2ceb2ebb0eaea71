package unnamed;

import java.util.HashMap;

// Values of a node's delegated properties; setting one calls the change hook when the value differs.
public class PropertyDelegates {
    public final HashMap<String, Object> values = new HashMap<>();
    public final Runnable onChange;

    public PropertyDelegates(Runnable onChange) {
        this.onChange = onChange;
    }

    /**
     * Keyed by name, so two properties with the same name share one value.
     */
    public Object getValue(bg2 property) {
        return values.get(property.name);
    }

    public void setValue(bg2 property, Object value) {
        // put returns the previous value, which is null when the key was never set.
        Object old = values.put(property.name, value);
        // No call when the value is equal by equals, or when there is no hook.
        if (onChange != null && !java.util.Objects.equals(old, value)) onChange.run();
    }

    public void set(bg2 property, Object value) {
        setValue(property, value);
    }

    public boolean isSet(bg2 property) {
        // True only for a stored Boolean.TRUE. A missing or non-Boolean value is false.
        return Boolean.TRUE.equals(values.get(property.name));
    }
}
