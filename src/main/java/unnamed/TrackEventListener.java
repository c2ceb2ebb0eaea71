/*
 * Reacts only to event type 5 whose data is a name beginning with "snd_"; every other event is
 * ignored, and invoke always returns null.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** Plays the sounds a scene's animation asks for with its "snd_..." events (kind 14: digging). */
public class TrackEventListener implements AnimationStateListener {
    public final BaseActor scene;
    public final SpineTrackEntry entry;
    public final int kind;

    public TrackEventListener(BaseActor scene, SpineTrackEntry entry, int kind) {
        this.scene = scene;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object eventType, Object entry, Object data) {
        String name = (String) data;
        if (((Number) eventType).intValue() == 5 && name != null && name.startsWith("snd_")) {
            // The four-character prefix is cut off, so an event named "snd_dig" plays
            // "village/dig.ogg" through the scene's sound context.
            SoundPlayer.play(scene.getSoundContext(), "village/" + name.substring(4) + ".ogg", 1.0f, 2);
        }
        return null;
    }
}
