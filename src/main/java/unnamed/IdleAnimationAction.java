/*
 * One callback class with behaviours chosen by kind. Kind 0 builds an IdleSceneAction for the
 * scene. Every other kind tries to switch track 0 of the scene's spine to a looping idle
 * animation, and returns whether it did.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class IdleAnimationAction implements Callback0 {
    public final int kind;
    public final GrandpaScene scene;

    public IdleAnimationAction(GrandpaScene scene, int kind) {
        this.kind = kind;
        this.scene = scene;
    }

    /**
     * Kinds 1 and default run the same steps. They return false while either the actor's first
     * stored track entry or the spine state's current track 0 entry is unfinished, with a null
     * entry counting as finished. Only when both are done do they set "idle" looping at time scale
     * 1 and return true.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        GrandpaScene grandpaScene = this.scene;
        switch (i) {
            case 0:
                return new IdleSceneAction(grandpaScene);
            case 1:

                SpineTrackEntry trackEntry = ((ArenaActor) grandpaScene.getActor()).trackEntries[0];
                SpineTrackEntry current = grandpaScene.getSpine().getState().getCurrent(0);

                if (trackEntry != null && !trackEntry.isComplete()) {
                    return false;
                }

                if (current != null && !current.isComplete()) {
                    return false;
                }

                SpineTrackEntry idleEntry = grandpaScene.getSpine().setAnimation(0, "idle", true, false);
                idleEntry.setTimeScale(1.0f);

                return true;

            default:
                SpineTrackEntry trackEntry2 = ((ArenaActor) grandpaScene.getActor()).trackEntries[0];
                SpineTrackEntry current2 = grandpaScene.getSpine().getState().getCurrent(0);

                if (trackEntry2 != null && !trackEntry2.isComplete()) {
                    return false;
                }

                if (current2 != null && !current2.isComplete()) {
                    return false;
                }

                SpineTrackEntry idleEntry2 = grandpaScene.getSpine().setAnimation(0, "idle", true, false);
                idleEntry2.setTimeScale(1.0f);

                return true;
        }
    }
}
