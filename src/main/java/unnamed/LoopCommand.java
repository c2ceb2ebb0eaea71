/*
 * Runs one of grandpa's swimming commands. start plays the animation on track 0 and marks the
 * swimming state busy. update counts finished float plays, or swim time, and when the count is
 * reached it clears busy and resets the command.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** Kind 0: grandpa floats, the float animation played count times. Kind 1: he swims for count frames (30 a second). */
public class LoopCommand extends Command {
    public final BaseActor scene;
    public final int count;
    public final int kind;
    public int loops;
    public float elapsed;
    public SpineTrackEntry entry;

    public LoopCommand(BaseActor scene, int count, int kind) {
        this.scene = scene;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void start() {
        // Only swim loops (isLoop is kind == 1); each float play runs once, so update replays it.
        // Mask 0 keeps every given argument.
        entry = GaitActor.playAnimation(getScriptActor(), 0, kind == 0 ? "swimming/float" : "swimming/swim", kind == 1, false, 1.0f, 0.0f, 0);
        scene.getSwimmingState().busy = true;
    }

    @Override
    public void update(float delta) {
        elapsed += delta;
        boolean done;
        if (kind == 0) {
            if (entry != null && entry.isComplete()) {
                loops++;
                // With count 3 the float plays three times, and the command ends when the third
                // play completes.
                if (loops < count) entry = GaitActor.playAnimation(getScriptActor(), 0, "swimming/float", false, false, 1.0f, 0.0f, 0);
            }
            // A null entry ends the command at once.
            done = entry == null || loops >= count;
        } else {
            // Elapsed seconds times 30 give frames, so count 90 ends after about 3 seconds.
            done = elapsed * 30.0f >= count;
        }
        if (done) {
            scene.getSwimmingState().busy = false;
            reset();
        }
    }
}
