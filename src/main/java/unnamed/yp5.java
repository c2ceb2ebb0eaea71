package unnamed;

// The "no value" result returned by callbacks.
public final class yp5 {
    /**
     * The private constructor keeps this the only instance, so compare with ==.
     */
    public static final yp5 a = new yp5();

    private yp5() {
    }
}
