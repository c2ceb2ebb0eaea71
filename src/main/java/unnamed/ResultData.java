package unnamed;

// A screen's result: whether it was accepted.
public class ResultData {
    public final boolean ok;

    public ResultData(boolean ok) {
        // Final, so a result cannot flip after construction.
        this.ok = ok;
    }
}
