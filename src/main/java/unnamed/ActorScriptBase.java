package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A script of an actor that needs its actor set.
public class ActorScriptBase extends SequenceScript {
    public ActorScriptBase(String name) {
        super(name);
    }

    public LandscapeActor requireActor() {
        LandscapeActor a = getActor();
        // Throws so that callers never get a null actor back.
        if (a == null) throw new IllegalStateException("actor is not set");
        return a;
    }

    /**
     * Returns this script itself, typed as its ArenaHost.
     */
    public ArenaHost host() {
        return this;
    }
}
