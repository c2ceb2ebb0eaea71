/*
 * Holds a single shared instance in INSTANCE; the class has no state of its own.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
