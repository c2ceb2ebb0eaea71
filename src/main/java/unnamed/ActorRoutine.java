package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** What an actor does when nothing else is going on: it runs the next script, and the next when that one ends. */
public abstract class ActorRoutine implements Function1<Object, Object> {
    public abstract ActionCallback next(ArenaActor actor);

    @Override
    public Object invoke(Object target) {
        ArenaActor actor = (ArenaActor) target;
        if (actor instanceof SpriteWalker) ((SpriteWalker) actor).routine = this;
        ActionCallback script = next(actor);
        // The routine loops by calling itself, unless the script was cancelled, the actor was
        // disposed or another script took over.
        script.onFinish.add(e -> {
            if (!script.isCancelled && !actor.isDisposed() && (actor.script == null || actor.script == script)) invoke(actor);
        });
        // The listener is added before the run, so a script that ends at once still continues the
        // loop.
        actor.runScript(script);
        return Unit.INSTANCE;
    }
}
