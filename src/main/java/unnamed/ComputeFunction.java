package unnamed;

// A function of one argument.
public interface ComputeFunction {
    Object invoke(Object arg);
}
