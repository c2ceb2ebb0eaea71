package unnamed;

// A ride at a run.
public class RiderRunScript extends RiderScript {
    public RiderRunScript() {
        // Every instance shares the name "RiderRunScript".
        super("RiderRunScript");
    }
}
