package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A cart drawn by the horse.
public class CartActor extends ArenaActor {
    /**
     * Set by CartRideScript.moveCart while the cart is being pulled.
     */
    public boolean isMoving;

    public CartActor(VillageArena arena) {
        super(arena);
    }
}
