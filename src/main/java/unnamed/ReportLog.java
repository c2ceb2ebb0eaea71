package unnamed;

// The app's report logger.
public final class ReportLog {
    /**
     * One shared logger, created when the class loads.
     */
    public static final ReportLogger INSTANCE = new ReportLogger();
}
