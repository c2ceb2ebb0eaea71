package unnamed;

import kotlin.jvm.functions.Function0;

/** Starts a joint play that grandpa asked for (kind 0 patty cake, 1 photo, 3 snow angels, 5 snowballs, 7 swings, 8 skating). */
public class PlayAction implements Function0<Object> {
    public final int kind;
    public final BaseActor scene;
    public final JointActivity activity;

    public PlayAction(int kind, BaseActor scene, JointActivity activity) {
        this.kind = kind;
        this.scene = scene;
        this.activity = activity;
    }

    // The case of ActivityStarterFunction that starts the play.
    public int starterCase() {
        // Kind 3 and any unlisted kind fall to the default case 13.
        switch (kind) {
            case 0: return 6;
            case 1: return 10;
            case 5: return 9;
            case 7: return 12;
            case 8: return 8;
            default: return 13;
        }
    }

    @Override
    public Object invoke() {
        VillageArena arena = scene.getVillageArena();
        // A new starter is built on each invoke with the case from kind, then run on grandpa.
        return new ActivityStarterFunction(arena.arenaFactory, 0, starterCase()).invoke(arena.getGrandpa());
    }
}
