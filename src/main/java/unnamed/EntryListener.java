/*
 * An animation state listener that only records completion: kind, entry and actor are kept from
 * construction, and invoke sets completed when the event type is 3.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Notes when a scene actor's clip completes (event type 3).
public class EntryListener implements AnimationStateListener {
    public final int kind;
    public final SpineTrackEntry entry;
    public final SceneActor actor;
    public boolean completed;

    public EntryListener(int kind, SpineTrackEntry entry, SceneActor actor) {
        this.kind = kind;
        this.entry = entry;
        this.actor = actor;
    }

    @Override
    public Object invoke(Object state, Object eventType, Object entry, Object data) {
        // equals gives false for a null or non-Integer event type, so those are ignored; completed
        // never goes back to false.
        if (Integer.valueOf(3).equals(eventType)) completed = true;
        return kotlin.Unit.INSTANCE;
    }
}
