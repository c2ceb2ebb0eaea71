package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** Plays an animation once on the main track of the script's actor and ends when it completes. */
public class PlayAnimationAction extends Command {
    public final Object owner;
    public final String name;
    public SpineTrackEntry entry;

    public PlayAnimationAction(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    // Without an animation the step ends at once.
    public PlayAnimationAction() {
        this(null, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void start() {
        // No name: the step ends at once without touching the actor.
        if (name == null) {
            reset();
            return;
        }
        ArenaActions actor = getScriptActor();
        entry = GaitActor.playAnimation(actor, 0, name, false, false, 1.0f, 0.0f, 0);
        // Recorded even when play returns null.
        actor.currentAnimation[0] = name;
        // A failed play ends the step instead of waiting for completion.
        if (entry == null) reset();
    }

    @Override
    public void update(float delta) {
        // Ends on completion, or at once if no entry was made.
        if (entry == null || entry.isComplete()) reset();
    }
}
