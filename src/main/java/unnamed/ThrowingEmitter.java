/*
 * A Collector whose emit always throws the throwable given at construction, checked or unchecked,
 * without wrapping it.
 */
package unnamed;

public final class ThrowingEmitter implements Collector {
    public final Throwable error;

    public ThrowingEmitter(final Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(final Object o, final CoroutineCallback continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
