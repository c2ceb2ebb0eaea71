package unnamed;

import java.util.Map;

import rs.lib.mp.spine.SpineTrackEntry;

/** Hears the spine events of the pig's biped walk and plays the sound the event names (see PigActor.soundEffects). */
public class PigSpineListener implements EventListener {
    public final PigActor script;
    public SpineTrackEntry trackEntry;

    public PigSpineListener(PigActor script) {
        this.script = script;
    }

    @Override
    public void onEvent(Object event) {
        // The event's string form is the key; events with no mapped sound are ignored.
        Object sound = ((Map) PigActor.soundEffects).get(String.valueOf(event));
        // soundEffects must map names to Strings, or this cast throws.
        if (sound != null) SoundPlayer.play(script.getSoundPlayer(), (String) sound, 1.0f, 2);
    }
}
