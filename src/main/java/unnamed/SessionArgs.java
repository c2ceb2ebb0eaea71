package unnamed;

// The arguments a session was started with; continuation is what resumes it.
public class SessionArgs {
    public Object continuation;

    /**
     * Null until continuation is assigned.
     */
    public Object continuation() {
        return continuation;
    }
}
