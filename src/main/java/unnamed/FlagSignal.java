package unnamed;

// A debug flag that tells its listeners each new value.
public class FlagSignal extends EventSignal {
    public Object value;

    public FlagSignal(boolean value) {
        super(false);
        this.value = value;
    }

    public void set(boolean value) {
        // An equal value dispatches nothing. The value is boxed, so equals compares Booleans.
        if (this.value.equals(value)) return;
        this.value = value;
        dispatch(value);
    }
}
