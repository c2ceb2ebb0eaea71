package unnamed;

// A flexible in-app update session; it ends once.
public class FlexibleUpdateSession {
    public boolean isCancelled;
    public boolean finished;

    public void finish() {
        // Only sets the flag, so calling it again changes nothing.
        finished = true;
    }
}
