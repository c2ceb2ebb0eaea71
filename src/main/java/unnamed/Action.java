package unnamed;

// A callback without arguments or result.
public interface Action {
    void invoke();
}
