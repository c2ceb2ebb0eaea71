package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A mouse of the village, drawn on its layer.
public class Mouse extends ArenaActor {
    public final MouseSource layer;

    public Mouse(MouseSource layer) {
        // Any owner other than a VillageArena leaves the actor with no arena (null).
        super(layer.owner instanceof VillageArena ? (VillageArena) layer.owner : null);
        this.layer = layer;
        setName("mouse");
        defaultAnimation = "mouse/" + ("mouse".equals("mouse") ? "run" : "fly");
    }
}
