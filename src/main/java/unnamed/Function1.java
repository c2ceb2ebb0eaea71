package unnamed;

// A callback with one argument.
public interface Function1 {
    Object invoke(Object arg);
}
