package unnamed;

// The app's time formatter (24-hour unless set otherwise).
public final class TimeFormatterProvider {
    /**
     * Shared and replaceable; a new formatter applies to every later get().
     */
    public static TimeFormatter formatter = new TimeFormatter(true);

    public static TimeFormatter get() {
        return formatter;
    }
}
