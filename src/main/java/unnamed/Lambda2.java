package unnamed;

// A callback with two arguments, such as a composable taking its composer and changed flags.
public interface Lambda2 {
    /**
     * Takes two untyped arguments in order and returns an untyped result.
     */
    Object invoke(Object first, Object second);
}
