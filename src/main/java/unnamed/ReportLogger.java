package unnamed;

// Collects report lines.
public class ReportLogger {
    /**
     * Lines stay in the order they were added.
     */
    public final java.util.ArrayList<String> lines = new java.util.ArrayList<>();
}
