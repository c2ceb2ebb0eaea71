package unnamed;

import kotlin.jvm.functions.Function1;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Sends the actor it is given to a place of the arena (kind 21: grandma, home). */
public class LauncherTargetTask implements Function1<Object, Object> {
    public final int kind;
    public final ArenaFactory launcher;
    public final TargetRef target;

    public LauncherTargetTask(int kind, ArenaFactory launcher, TargetRef target) {
        this.kind = kind;
        this.launcher = launcher;
        this.target = target;
    }

    @Override
    public Object invoke(Object actor) {
        // Only HOME sends the actor; other targets do nothing. Throws if the object is not an
        // ArenaActor.
        if (target == ActivitySpot.HOME) ((ArenaActor) actor).runScript(new ActionCommand(new ArenaTargetAction(10, (byte) 0)));
        return null;
    }
}
