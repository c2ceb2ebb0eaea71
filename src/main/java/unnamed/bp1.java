package unnamed;

// A callback without arguments returning a value.
public interface bp1 extends Callback0 {
    Object invoke();
}
