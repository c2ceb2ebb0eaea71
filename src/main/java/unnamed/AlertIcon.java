package unnamed;

// The icon a warning shows, and the severity it was picked for.
public final class AlertIcon {
    public final String iconId;
    public final String severity;

    public AlertIcon(String iconId, String severity) {
        this.iconId = iconId;
        this.severity = severity;
    }
}
