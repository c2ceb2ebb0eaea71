package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A callback of an arena actor; kind 16: the dragon flaps once (a random frame of its flight) when its delay ends; its next delay is scheduled meanwhile. */
public final class IndexedActorCallback implements EventListener {
    public final ArenaActor actor;
    public final int kind;

    public IndexedActorCallback(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Other kinds do nothing, and a disposed actor is skipped so no animation starts on it.
        if (kind == 16 && !actor.isDisposed()) {
            String frame = (String) ArrayUtils.randomElement(actor.frameNames);
            // With no frame to pick, the clip fly_1 is played.
            GaitActor.playMainAnimation(actor, "fly_" + (frame != null ? frame : "1"), 2);
        }
    }
}
