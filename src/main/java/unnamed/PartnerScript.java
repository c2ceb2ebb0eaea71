package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Sends the partner of a scene between the road and the backyard.
public class PartnerScript extends ArenaHost {
    /**
     * Not final, so the partner can be replaced after construction.
     */
    public ArenaActor partner;

    public PartnerScript(ArenaActor partner) {
        super("PartnerScript");
        this.partner = partner;
    }

    public ArenaActor getPartner() {
        return partner;
    }
}
