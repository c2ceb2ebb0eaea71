package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** Tells when a step is done; kind 9: the animation on the actor's main track has completed (or none plays). */
public class CompletionCheck {
    public final int kind;

    public CompletionCheck(int kind) {
        this.kind = kind;
    }

    public boolean isDone(Command command) {
        SpineTrackEntry entry = command.getMainTrack();
        // No track entry counts as done, so a step with no animation ends at once.
        return entry == null || entry.isComplete();
    }
}
