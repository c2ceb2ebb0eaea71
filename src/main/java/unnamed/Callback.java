package unnamed;

// A callback without arguments that returns a value.
public interface Callback {
    Object invoke();
}
