/*
 * Each helper throws at once and never returns normally.
 */
package unnamed;

// Precondition failures of the lazy layouts.
public final class m62 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * d alone throws IndexOutOfBoundsException; a and c behave identically.
     */
    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
