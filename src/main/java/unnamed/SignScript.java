package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Its actor drops the sign it holds and runs to the bench.
public class SignScript extends ArenaHost {
    public SignScript() {
        super("SignScript");
    }

    public ArenaActor getSignHolder() {
        // Cast without a check, so the actor must be an ArenaActor.
        return (ArenaActor) getActor();
    }
}
