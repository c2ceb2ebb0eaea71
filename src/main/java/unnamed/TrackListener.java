/*
 * Both constructors store an entry, a kind and a command; only the owner differs, either an arena
 * actor or a milk actor. invoke checks only the event type, not which entry fired.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Ends a command once its clip completes (event type 3).
public class TrackListener implements AnimationStateListener {
    public final SpineTrackEntry entry;
    public final Command command;
    public final Object owner;
    public final int kind;

    public TrackListener(SpineTrackEntry entry, int kind, Command command, ArenaActor actor) {
        this.entry = entry;
        this.kind = kind;
        this.command = command;
        this.owner = actor;
    }

    public TrackListener(MilkActor milk, SpineTrackEntry entry, Command command, int kind) {
        this.entry = entry;
        this.kind = kind;
        this.command = command;
        this.owner = milk;
    }

    // The progress of the clip the listener follows (0 again when it completes).
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object state, Object eventType, Object entry, Object data) {
        // equals on a boxed 3 is false for a null eventType or a non-Integer one, so a Long 3 does
        // not finish the command.
        if (Integer.valueOf(3).equals(eventType)) command.finish();
        // Unit is returned for every event, matched or not.
        return kotlin.Unit.INSTANCE;
    }
}
