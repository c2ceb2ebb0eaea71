package unnamed;

// Reports a misuse without throwing.
public final class j62 {
    /**
     * Logs and returns, so the caller carries on after the misuse.
     */
    public static void b(String message) {
        Logs.error(message);
    }
}
