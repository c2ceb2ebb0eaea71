package unnamed;

import yo.host.ui.options.comments.BlockedCommentersActivity;

// The blocked-commenters list as its rows' requests see it.
public final class CommenterView {
    /**
     * Held through CommenterRef, so requests reach the activity only while that link is set.
     */
    public final BlockedCommentersActivity activity;

    public CommenterView(BlockedCommentersActivity activity) {
        this.activity = activity;
    }
}
