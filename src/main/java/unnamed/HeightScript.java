package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Raises its actor to the height of its eighth point and marks the landscape's height flag.
public class HeightScript extends ArenaHost {
    public HeightScript() {
        super("HeightScript");
    }

    public ArenaScope getHost() {
        // Makes a new scope on each call around the actor's arena; the actor must be an
        // ArenaActor.
        return new ArenaScope(((ArenaActor) getActor()).arena);
    }

    public ArenaPoints getLayout() {
        return ((ArenaActions) getActor()).points;
    }
}
