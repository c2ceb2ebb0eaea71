package unnamed;

// A callback with one argument.
public interface Lambda1 {
    /**
     * The argument and the result are untyped, so callers cast them.
     */
    Object invoke(Object arg);
}
