package unnamed;

// Owns a session state.
public class StateOwner {
    public final SessionState session = new SessionState();
}
