package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a scene's state when first needed (kind 24: the place of the pull-up bar that grandpa goes to). */
public class ActorLambda implements Function0<Object> {
    public final BaseActor scene;
    public final int kind;

    public ActorLambda(BaseActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind is not read. Each call makes a new target at the equipment's current x.
        return new ArenaTarget(scene.getVillageArena().equipment.x);
    }
}
