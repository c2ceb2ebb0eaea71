package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The kennel scenes (by kind): 0 the cat and 7 the dog hide under the snow, 1 grandpa plays with the dog, 13 the dog goes into its kennel, 14 it gnaws a bone. */
public class KennelAction implements Function1<Object, Object> {
    public final ArenaFactory runner;
    public final int kind;

    public KennelAction(ArenaFactory runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    public String getAnimation() {
        switch (kind) {
            case 0:
            // Kinds 0 and 7 share the under-snow animation.
            case 7:
                return "under_snow/default";
            case 1:
                return "dog_play/default";
            case 13:
                return "kennel/default";
            // Any kind not listed, 14 among them, plays the bone animation.
            default:
                return "bone/default";
        }
    }

    @Override
    public Object invoke(Object actor) {
        ((ArenaActor) actor).runScript(new PlayOnceScript(getAnimation()));
        // Plays the animation once on the actor. The result is always Unit.
        return Unit.INSTANCE;
    }
}
