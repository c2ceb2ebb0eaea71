/*
 * A no-argument callback that, each time it is invoked, puts an arena actor back to having no
 * activity.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Clears an actor's activity, going activity and finished flag. */
public final class ResetActivityAction implements Callback0 {
    public final ArenaActor actor;
    public final int switchId;

    public ResetActivityAction(ArenaActor actor, int switchId) {
        this.actor = actor;
        this.switchId = switchId;
    }

    @Override
    public Object invoke() {
        // The going activity is cleared before the current one.
        actor.setGoingActivity(null);
        actor.setActivity(null);
        // Writes false through GaitActor's property at index 8, so the finished flag reads false
        // afterwards.
        actor.activityFinished.setValue(GaitActor.properties[8], Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
