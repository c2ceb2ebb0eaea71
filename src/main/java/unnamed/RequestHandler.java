package unnamed;

// Handles one request until it finishes with a status.
public class RequestHandler {
    public RequestStatus status;

    public void finish(RequestStatus status) {
        // Each call overwrites the status, so the last one wins.
        this.status = status;
    }
}
