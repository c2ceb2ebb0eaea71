package unnamed;

// The app's error reporter.
public final class ErrorReporting {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * Both fields hold the same reporter, so either can be used.
     */
    public static final ErrorReporter reporter = INSTANCE;
}
