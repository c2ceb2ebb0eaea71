package unnamed;

// A callback without arguments returning a value.
public interface bp1 {
    Object invoke();
}
