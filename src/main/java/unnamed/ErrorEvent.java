package unnamed;

// An error to show to the user.
public final class ErrorEvent {
    /**
     * The text is stored exactly as given, and null is not rejected.
     */
    public final String text;

    public ErrorEvent(String text) {
        this.text = text;
    }
}
