package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Ends a walk of a script's actor: it is at the place now and faces the event's angle; then the callback runs. */
public final class WalkDoneAction implements Callback0 {
    public final ArenaScriptBase script;
    public final LandscapeEvent event;
    public final BoneFrame frame;
    public final Callback0 callback;
    public final int kind;

    public WalkDoneAction(ArenaScriptBase script, LandscapeEvent event, BoneFrame frame, Callback0 callback, int kind) {
        this.script = script;
        this.event = event;
        this.frame = frame;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArenaActor actor = (ArenaActor) script.getActor();
        // The actor is placed at the frame before he is turned.
        actor.setLevel(frame);
        // Only an angle of exactly 180 faces left; every other value, 0 or 90 included, faces
        // right.
        actor.setDirection(event.value == 180 ? DirectionMath.LEFT : DirectionMath.RIGHT);
        // The callback is optional and runs last, so it sees the final place and facing.
        if (callback != null) callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
