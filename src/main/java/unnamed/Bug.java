package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A bug of the village, drawn on its layer.
public class Bug extends ArenaActor {
    public final BugLayer layer;

    public Bug(BugLayer layer) {
        // An owner that is not a village arena gives a null arena.
        super(layer.owner instanceof VillageArena ? (VillageArena) layer.owner : null);
        this.layer = layer;
        setName("bug");
        // The test is always false, so this is always bug/fly.
        defaultAnimation = "bug/" + ("bug".equals("mouse") ? "run" : "fly");
    }
}
