package unnamed;

// Runs when a continuation is cancelled.
public interface CancelHandler {
    /**
     * cause is the reason handed to the cancellation.
     */
    void invoke(Throwable cause);
}
