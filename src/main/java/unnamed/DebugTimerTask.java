package unnamed;

// A debug task showing its elapsed time in a label.
public class DebugTimerTask {
    public long startTime;
    public long duration;
    public String label;
    public int doneCount;

    public void setLabel(String label) {
        this.label = label;
    }

    public void done() {
        // Counts calls only; startTime and duration are not touched here.
        doneCount++;
    }
}
