/*
 * Steps the actor toward the target's x on each update, by at most one frame's walking distance; a
 * null target ends the action at once.
 */
package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** Walks the script's actor up to another actor (his target), then ends. */
public class MoveToAction extends Command {
    public final LandscapeActor target;

    public MoveToAction(LandscapeActor target) {
        this.target = target;
    }

    @Override
    public void update(float delta) {
        ArenaActions actor = getScriptActor();
        if (target == null) {
            reset();
            return;
        }
        float dx = target.getWorldX() - actor.getWorldX();
        float step = AnimateAction.WALK_SPEED * actor.speedFactor * delta;
        // Within one step the actor snaps onto the target: with dx 2 and step 3 he lands exactly
        // there instead of passing it.
        if (Math.abs(dx) <= step) {
            actor.setWorldX(target.getWorldX());
            reset();
            return;
        }
        actor.setDirection(dx < 0.0f ? 1 : 2);
        actor.setWorldX(actor.getWorldX() + Math.signum(dx) * step);
    }
}
