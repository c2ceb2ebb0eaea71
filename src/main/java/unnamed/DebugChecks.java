package unnamed;

// Debug assertions: logged, thrown only in strict mode.
public final class DebugChecks {
    public static void check(String message, boolean condition) {
        if (condition) return;
        // AssertionError is an Error, so a catch block for Exception does not stop it in strict
        // mode.
        if (DebugFlags.strict) throw new AssertionError(message);
        rs.core.MpLoggerKt.severe("Assertion failed: " + message);
    }
}
