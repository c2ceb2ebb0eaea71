package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A chicken goes out to its feeding place (kind 19; target is the place's index, shared by the flock). */
public class AddLambda implements Function1<Object, Object> {
    public final int kind;
    public final IntHolder target;
    public final ArenaActor chicken;

    public AddLambda(int kind, IntHolder target, ArenaActor chicken) {
        this.kind = kind;
        this.target = target;
        this.chicken = chicken;
    }

    /**
     * Only target's value at call time picks the walk, so a later change picks another. Kind and
     * chicken are not read.
     */
    @Override
    public Object invoke(Object actor) {
        ((ArenaActor) actor).runScript(new PlayOnceScript("walk/to_" + target.value));
        return Unit.INSTANCE;
    }
}
