package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An actor raking: its rake shows the rake state (the attachment of its "rake" slot).
public class Raker extends ArenaActor {
    /**
     * Empty until applyRakeState sets it.
     */
    public String rakeState = "";

    public Raker(VillageArena arena) {
        super(arena);
    }

    public String getRakeState() {
        return rakeState;
    }

    public void applyRakeState(String state) {
        rakeState = state;
        // The state string is used as the attachment name of the "rake" slot.
        spine.setAttachment("rake", state);
    }
}
