package unnamed;

// Holds the error-reporting settings.
public final class Reporting {
    /**
     * Not final, so it can be replaced; read it each time rather than caching it.
     */
    public static ReportConfig config = new ReportConfig();
}
