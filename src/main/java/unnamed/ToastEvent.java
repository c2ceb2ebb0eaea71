package unnamed;

// A request to show a toast.
public class ToastEvent {
    public final String text;
    /**
     * True picks the long toast duration, false the short one.
     */
    public final boolean isLong;

    public ToastEvent(String text, boolean isLong) {
        this.text = text;
        this.isLong = isLong;
    }
}
