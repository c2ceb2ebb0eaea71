/*
 * Adapts one callback object to two actions chosen by mode. Mode 0 makes the grandma of the
 * owner's actor's village react. Any other mode finishes the owner once the received event reports
 * it is finished.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaEventHandler implements Function1 {
    public final int mode;

    public ArenaEventHandler(ArenaOwner arenaVillageScript, int mode) {
        this.mode = mode;
        this.owner = arenaVillageScript;
    }

    public final ArenaOwner owner;

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArenaOwner thiz = this.owner;
        ActionCallback grandPartyEvent = (ActionCallback) obj;
        switch (mode) {
            case 0:
                // getClass() throws on a null event, so it serves as a null check.
                grandPartyEvent.getClass();
                VillageArena currentLocation = ((ArenaActor) thiz.getActor()).village;
                currentLocation.getClass();
                currentLocation.getGrandma().react();
                break;
            default:
                grandPartyEvent.getClass();
                if (grandPartyEvent.isFinished && !thiz.isFinished) {
                    thiz.finish(null);
                }
                break;
        }
        return unit;
    }
}
