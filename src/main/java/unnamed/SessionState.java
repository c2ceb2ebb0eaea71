package unnamed;

// A session and the arguments it was started with.
public class SessionState {
    public SessionArgs args;
    // The session's model.
    public final Session model = new Session();

    /**
     * One model per session state, created with it.
     */
    public Session getModel() {
        return model;
    }
}
