package unnamed;

/** What the "go" scene carries: the state of the joint walk. */
public class GoData {
    public final GoState state;

    public GoData(GoState state) {
        // Keeps the state itself, not a copy, so later changes to it show through.
        this.state = state;
    }
}
