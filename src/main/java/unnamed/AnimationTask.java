/*
 * A script step that starts one animation on a track of the script's actor at its first tick, then
 * disposes itself once a given duration has elapsed or, without one, once a non-looping entry
 * completes; tickWithDelta adds the delta to elapsed before each check.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * A script step that plays one animation on a track of the script's actor. It ends when a
 * non-looping animation completes, or after duration seconds when a duration is given.
 */
public class AnimationTask extends ScriptElement {
    public String animName;
    public boolean loop;
    public boolean queue;
    public float duration = Float.NaN;
    public float timeScale = Float.NaN;
    public float delay;
    public int trackIndex;
    public float elapsed;
    public boolean started;
    public SpineTrackEntry entry;

    public AnimationTask() {
        this(null, false, false);
    }

    public AnimationTask(String animName) {
        this(animName, false, false);
    }

    public AnimationTask(String animName, boolean loop) {
        this(animName, loop, false);
    }

    public AnimationTask(String animName, boolean loop, boolean queue) {
        this.animName = animName;
        this.loop = loop;
        this.queue = queue;
    }

    @Override
    public void tick() {
        super.tick();
        // A disposed step neither starts play nor checks again.
        if (disposed) return;
        if (!started) {
            started = true;
            ArenaHost host = (ArenaHost) requireScript();
            // Mask 0 keeps every argument as given; the NaN mix defers to the script's mix, and a
            // NaN timeScale to its default.
            entry = new AnimationTrackPlayer(host).playAnimation(trackIndex,
                    new AnimationParams(animName, loop, queue, false, delay, Float.NaN, timeScale, false, 0));
            if (entry == null) dispose();
            // The first tick only starts play; ending is checked from the next tick on.
            return;
        }
        // Example: duration 2 with elapsed 2.1 ends the step even for a loop; with duration NaN a
        // looping animation never ends here.
        boolean timedOut = !Float.isNaN(duration) && elapsed >= duration;
        if (timedOut || (Float.isNaN(duration) && !loop && entry.isComplete())) dispose();
    }

    @Override
    public void tickWithDelta(float delta) {
        super.tickWithDelta(delta);
        elapsed += delta;
        tick();
    }

    @Override
    public String getScriptName() {
        return "animation " + animName;
    }
}
