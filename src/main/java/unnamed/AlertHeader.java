package unnamed;

// The header line of an alert report.
public final class AlertHeader {
    public final String text;

    public AlertHeader(String text) {
        this.text = text;
    }
}
