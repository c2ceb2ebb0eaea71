package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A step of the arena's scripted show, run on an actor once it is idle; kind names the step.
public class ArenaDelayedAction implements Function1<ArenaActor, Unit> {
    public final ArenaFactory host;
    public final int kind;
    public ArenaActor ranOn;

    public ArenaDelayedAction(ArenaFactory host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ArenaActor actor) {
        // Records the actor it ran on and returns Unit, as a Kotlin Function1 must.
        ranOn = actor;
        return Unit.INSTANCE;
    }
}
