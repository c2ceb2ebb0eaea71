package unnamed;

// Settings of error reporting.
public final class ReportConfig {
    /**
     * On by default; reporting stays on until something sets this false.
     */
    public boolean enabled = true;
}
