package unnamed;

// The day's timeline: running while the user scrubs or plays through the day; onChange tells of it.
public class Timeline {
    public boolean isRunning;
    public final Signal onChange = new Signal();

    public void setRunning(boolean value) {
        // Setting the same value again dispatches nothing.
        if (isRunning == value) return;
        isRunning = value;
        onChange.dispatch(this);
    }
}
