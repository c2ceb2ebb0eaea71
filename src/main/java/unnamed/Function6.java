package unnamed;

// A function of six arguments.
public interface Function6 {
    /**
     * Arguments and result are untyped, so callers cast to the types they expect.
     */
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
