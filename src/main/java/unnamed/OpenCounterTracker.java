package unnamed;

// Counts landscape openings into their infos (TaskDispatcher3 kind 25); a disposed tracker counts no more.
public class OpenCounterTracker {
    /**
     * Once true, further openings are not counted.
     */
    public boolean disposed;
}
