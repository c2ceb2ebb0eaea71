package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Brings the actor out of the house as a scene starts (the way back is HomeCommand): he shows at the door and plays
 * his home-out animation (the pair's first, see BaseActor.createStep) while the door plays its own (the second), each
 * from where the scene's getAnimationProgress puts it; the step ends with his animation.
 */
public class HomeOutCommand extends ScriptBehavior {
    public final BaseActor scene;
    public final AnimationPair animation;

    public HomeOutCommand(BaseActor scene, AnimationPair animation) {
        super(scene.getPerson());
        this.scene = scene;
        // A scene's own way out of the house (see ArenaActions.homeAnimations) replaces the actor's.
        this.animation = actor.homeAnimations != null ? new AnimationPair(actor.homeAnimations.homeOut, animation.second) : animation;
    }

    @Override
    public void start() {
        actor.setVisible(true);
        play(actor, (String) animation.first);
        // The door is optional; without one, only the actor's clip plays.
        if (houseDoor() != null) play(houseDoor(), (String) animation.second);
    }

    public void play(GaitActor target, String name) {
        SpineTrackEntry entry = GaitActor.playAnimation(target, 0, name, false, false, 1.0f, 0.0f, 0);
        // Starts part way in: progress 0.5 on a 2 s clip starts at 1 s.
        if (entry != null) entry.setTrackTime(scene.getAnimationProgress(name, name) * entry.getTrackDuration());
    }

    @Override
    public void update(float delta) {
        // A missing main track also ends the step at once.
        if (getMainTrack() == null || getMainTrack().isComplete()) reset();
    }
}
