/*
 * Holds a SpawnContext and a case number and, when invoked, runs the matching callback on that
 * context, returning Unit.INSTANCE. Case 0 takes a TrackEvent, puts the walker in its idle pose
 * and shifts its world X. Any other case takes an ArenaState, resets the actor, picks its skin,
 * adds it to the arena container and places it at the walker's facing and position.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaState;

// Runs one of two callbacks for a SpawnContext, selected by caseId.
public final class CreatureSpawnLambda implements Function1 {

    public final int caseId;

    public final SpawnContext owner;

    public CreatureSpawnLambda(SpawnContext owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SpawnContext spawn = owner;
        switch (caseId) {
            case 0: {
                TrackEvent it = (TrackEvent) obj;
                it.getClass();
                ((SpriteWalker) spawn.getWalker()).setPoseFrame(0, 0, "idle/default");
                ActorSprite sprite = (SpriteWalker) spawn.getWalker();
                float worldX = sprite.getWorldX();
                float dirSign = ((SpriteWalker) spawn.getWalker()).getDirectionSign();
                // The shift is projected scale times direction sign times a fixed distance, added
                // to the old X. With scale 0.5 and sign -1, X moves by 0.5 * -1 * 630.93896 ≈
                // -315.47, so the sign makes it follow the walker's facing.
                sprite.setWorldX(((SpriteWalker) spawn.getWalker()).getProjectedScale() * dirSign * 630.93896f + worldX);
                return unit;
            }
            default: { // 1
                ArenaState it = (ArenaState) obj;
                it.getClass();
                spawn.getActor().reset();
                GaitActor actor = spawn.getActor();
                int ordinal = spawn.getActor().getKind().ordinal();
                // Ordinal 1 gives "moth", 2 gives "firefly", and any other kind gets the default
                // skin.
                actor.setSkinName(ordinal != 1 ? (ordinal != 2 ? (String) SkinDefaults.DEFAULT_SKIN.get() : "firefly") : "moth");
                spawn.getArena().getContainer().addChild(spawn.getActor());
                spawn.getActor().setDirection(((SpriteWalker) spawn.getWalker()).getDirection());
                // Same X as the walker, with the second coordinate one unit less.
                spawn.getActor().setWorldPositionXZ(new Vector2F(((SpriteWalker) spawn.getWalker()).getWorldPositionXZ().data[0], ((SpriteWalker) spawn.getWalker()).getWorldPositionXZ().data[1] - 1.0f));
                return unit;
            }
        }
    }
}
