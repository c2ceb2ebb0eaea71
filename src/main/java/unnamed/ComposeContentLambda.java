/*
 * Wraps a deferred call to GroupSubscriptionSheet.Content as a two-argument composable lambda. The
 * constructor captures the owner, label, modifier, flags and changed bits, and each invoke replays
 * the call with those captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda extends Lambda implements ComposableLambda {
    public final GroupSubscriptionHolder owner;
    public final String label;
    public final Modifier modifier;
    public final long flags;
    public final int changedFlags;

    public ComposeContentLambda(GroupSubscriptionHolder owner, String label, Modifier modifier, long flags, int changedFlags) {
        super(2);
        this.owner = owner;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // The caller's changed argument is unboxed but not used. The stored flags get their lowest
        // bit set and pass through updateChangedFlags before being handed to Content.
        int result = Snapshots.updateChangedFlags(this.changedFlags | 1);
        GroupSubscriptionSheet.Content(this.owner, this.label, this.modifier, this.flags, c, result);
        return Unit.INSTANCE;
    }
}
