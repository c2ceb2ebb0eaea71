package unnamed;

import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;

// Hears a spine track's events: (state, event type, track entry, event data); type 3 is "complete".
public interface AnimationStateListener {
    Object invoke(Object state, Object eventType, Object entry, Object data);

    default void onAnimationEvent(SpineAnimationState state, int eventType, SpineTrackEntry entry, String data) {
        // The event type is boxed and the result of invoke is dropped.
        invoke(state, eventType, entry, data);
    }
}
