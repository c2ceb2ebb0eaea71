package unnamed;

// A view waiting for at most one request's answer.
public class PendingRequestHolder {
    /**
     * Null while nothing is awaited; assigning a new request replaces the old.
     */
    public Object pendingRequest;
}
