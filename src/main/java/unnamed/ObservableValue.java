package unnamed;

import java.util.Objects;

// A value's change signal: invalidateOnChange() tells onChange of a new value when it differs from the old one.
public class ObservableValue {
    public final Signal onChange = new Signal();

    public void invalidateOnChange(Object oldValue, Object newValue) {
        // java.util.Objects.equals, so null to null dispatches nothing; listeners get only the new
        // value.
        if (!Objects.equals(oldValue, newValue)) onChange.dispatch(newValue);
    }
}
