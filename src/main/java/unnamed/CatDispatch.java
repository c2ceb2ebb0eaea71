package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The cat's routine (kind 13): it sits, lies or washes, one clip after another. */
public class CatDispatch extends ActorRoutine {
    public static final String[] CLIPS = {"sit/idle_1", "lie/idle_1", "idle/wash"};
    public final ArenaActor cat;
    public final int kind;

    public CatDispatch(ArenaActor cat, int kind) {
        this.cat = cat;
        this.kind = kind;
    }

    @Override
    public ActionCallback next(ArenaActor actor) {
        // Each call picks one of CLIPS at random, so a clip may repeat. The actor argument is not
        // read.
        return new PlayOnceScript((String) ArrayUtils.randomElement(CLIPS));
    }
}
