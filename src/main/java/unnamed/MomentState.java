package unnamed;

// The state of the shown moment: its time state.
public class MomentState {
    /**
     * Final, so references to this time state stay valid for the state's life.
     */
    public final TimeState timeState = new TimeState();
}
