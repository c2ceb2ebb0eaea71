package unnamed;

// A function of one object.
public interface ObjectFunction {
    /**
     * Takes one object and may return any object or null.
     */
    Object invoke(Object argument);
}
