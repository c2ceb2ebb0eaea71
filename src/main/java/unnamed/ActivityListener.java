package unnamed;

import kotlin.jvm.functions.Function3;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Observes a property of an arena actor (kind: 2 activity, 3 goingActivity, 4 activityFinished,
 * 6 gaitName, 7 gaitWalk, 8 gaitRun, 9 skin, 10 diagonalViewSpeed) and, as kind 5, its bounds:
 * a change tells the actor's change listeners.
 */
public final class ActivityListener implements Function3<Object, Object, Object, Object>, EventListener {
    public final ArenaActor actor;
    public final int kind;

    public ActivityListener(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object property, Object oldValue, Object newValue) {
        // kind and the values are ignored; any observed change just tells the actor's change
        // listeners. Unit is returned, as a Kotlin property observer expects.
        actor.notifyChanged();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onEvent(Object event) {
        // Events such as bounds changes are handled the same way.
        actor.notifyChanged();
    }
}
