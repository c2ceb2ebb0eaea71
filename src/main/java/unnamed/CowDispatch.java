package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The cow's routine (kind 2): it grazes, one graze clip after another. */
public class CowDispatch extends ActorRoutine {
    public final CowModel cow;
    public final int kind;

    public CowDispatch(CowModel cow, int kind) {
        this.cow = cow;
        this.kind = kind;
    }

    @Override
    public ActionCallback next(ArenaActor actor) {
        // A new graze clip on every call, whatever the actor, cow or kind; the routine never picks
        // anything else.
        return new MiniSceneHost("graze");
    }
}
