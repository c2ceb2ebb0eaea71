package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Once an animal is loaded, starts its scene (chosen by kind) on it: 3 sausage, 4 play with grandma, 5 clew, 6 sugar, 9 cat fight.
public class TutorialSetupAction implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final ArenaFactory factory;
    public final int kind;

    public TutorialSetupAction(ArenaFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object loaded) {
        ArenaActor actor = (ArenaActor) loaded;
        // The actor is released and reset first, so the clip starts from a clean state.
        actor.release();
        actor.reset();
        // Any other kind, 9 included, plays the cat fight clip.
        String clip = kind == 3 ? "sausage/eat" : kind == 4 ? "grandma/play" : kind == 5 ? "clew/play" : kind == 6 ? "sugar/eat" : "fight/default";
        PlayOnceScript script = new PlayOnceScript(clip);
        script.flag = true;
        actor.runScript(script);
        return kotlin.Unit.INSTANCE;
    }
}
