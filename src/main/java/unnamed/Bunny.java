package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A bunny of the village, drawn on its layer.
public class Bunny extends ArenaActor {
    public final BunnyLayer layer;

    // The Easter bunny (with its basket of eggs).
    public boolean easter;

    public Bunny(BunnyLayer layer) {
        // An owner that is not a village arena gives a null arena.
        super(layer.owner instanceof VillageArena ? (VillageArena) layer.owner : null);
        this.layer = layer;
        setName("bunny");
        // The test is always false, so this is always bunny/fly.
        defaultAnimation = "bunny/" + ("bunny".equals("mouse") ? "run" : "fly");
    }
}
