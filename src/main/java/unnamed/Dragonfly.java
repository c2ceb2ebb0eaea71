package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A dragonfly of the village, drawn on its layer.
public class Dragonfly extends ArenaActor {
    public final FlyingLayer layer;

    public Dragonfly(FlyingLayer layer) {
        super(layer.owner instanceof VillageArena ? (VillageArena) layer.owner : null);
        this.layer = layer;
        setName("dragonfly");
        // The name is never "mouse", so this is always "dragonfly/fly".
        defaultAnimation = "dragonfly/" + ("dragonfly".equals("mouse") ? "run" : "fly");
    }
}
