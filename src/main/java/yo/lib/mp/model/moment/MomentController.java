package yo.lib.mp.model.moment;

// Moves the shown moment: live follows the clock; a transition back to live may be under way.
public class MomentController {
    public boolean live = true;
    public boolean liveTransitionPending;
    public final unnamed.Signal onChange = new unnamed.Signal();

    public boolean isLiveTransitionPending() {
        return liveTransitionPending;
    }

    public void goLive() {
        // Already live means no change and no signal; goLive never touches liveTransitionPending.
        if (live) return;
        live = true;
        onChange.dispatch(this);
    }
}
