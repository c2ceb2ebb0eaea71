package unnamed;

// A session and the arguments it was started with.
public class SessionState {
    public SessionArgs args;
}
