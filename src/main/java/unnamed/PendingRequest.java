package unnamed;

// A load the home screen waits for, with the time it was asked.
public final class PendingRequest {
    /**
     * Fixed at construction; any wait time is measured from it.
     */
    public final long requestedAt;

    public PendingRequest(long requestedAt) {
        this.requestedAt = requestedAt;
    }
}
