package unnamed;

// Waits for an animation track to end.
public class TrackWaitScript {
    public boolean disposed;

    public void dispose() {
        // Sets only the flag; calling it again changes nothing.
        disposed = true;
    }
}
