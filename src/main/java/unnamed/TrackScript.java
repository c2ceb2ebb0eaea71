package unnamed;

// A script that follows one spine track of its actor.
public class TrackScript extends SequenceScript {
    public TrackScript() {
        // Every instance passes the same name up.
        super("TrackScript");
    }
}
