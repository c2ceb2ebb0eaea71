/*
 * Plays the names one at a time on track 0 of the script's actor, moving to the next when the
 * current entry completes and resetting after the last; names the BaseActor script disallows, or
 * that fail to play, are skipped.
 */
package unnamed;

import java.util.List;

import rs.lib.mp.spine.SpineTrackEntry;

/** Plays animations one after another on the main track of the script's actor (each once), then ends. */
public class AnimationTrack extends Command {
    public final List<String> names;
    public final boolean loopLast;
    public final boolean queued;
    public int index;
    public SpineTrackEntry entry;

    public AnimationTrack(String name) {
        this(java.util.Collections.singletonList(name), false, false);
    }

    public AnimationTrack(List names, boolean loopLast, boolean queued) {
        this.names = names;
        this.loopLast = loopLast;
        this.queued = queued;
    }

    @Override
    public String getName() {
        return String.valueOf(names);
    }

    @Override
    public void start() {
        playNext();
    }

    public void playNext() {
        // Also the end for an empty list, so start resets at once.
        if (index >= names.size()) {
            reset();
            return;
        }
        String name = names.get(index++);
        ArenaActions actor = getScriptActor();
        // Each skipped name recurses straight into the next one.
        if (script instanceof BaseActor && !((BaseActor) script).isAnimationAllowed(name)) {
            playNext();
            return;
        }
        entry = GaitActor.playAnimation(actor, 0, name, false, false, 1.0f, 0.0f, 0);
        // Recorded even when play returned null.
        actor.currentAnimation[0] = name;
        if (entry == null) playNext();
    }

    @Override
    public void update(float delta) {
        if (entry != null && entry.isComplete()) playNext();
    }
}
