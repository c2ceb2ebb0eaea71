package unnamed;

import java.io.IOException;

// Throws I/O failures from code that doesn't declare them.
public final class IoFailures {
    public static void fail(String message) {
        // The checked IOException escapes undeclared, so callers can't catch it by type unless
        // they declare it.
        IoFailures.<RuntimeException>sneaky(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        // The cast is erased, so the checked exception passes as if unchecked.
        throw (T) t;
    }
}
