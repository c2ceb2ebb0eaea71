package unnamed;

// A request to start signing in.
public class AuthStartRequest {
    /**
     * Starts false; it is a plain field with no guard.
     */
    public boolean started;
}
