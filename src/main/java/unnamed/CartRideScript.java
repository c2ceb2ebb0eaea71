package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// The horse pulls the cart with its driver aboard: the driver is hidden and locked, the horse is put on the cart.
public class CartRideScript extends ArenaHost {
    public static final String[] CART_SKINS = {"default"};
    public CartActor cart;

    public CartRideScript(CartActor cart) {
        super("CartRideScript");
        this.cart = cart;
    }

    public ArenaActor getDriver() {
        // The script's actor is the driver, and the cast fails for any other actor type.
        return (ArenaActor) getActor();
    }

    public ArenaActor getHorse() {
        // The horse comes from the driver's arena, so the driver must be set first.
        return getDriver().arena.horse;
    }

    // Moves the cart by dx, its clip playing at the given speed.
    public void moveCart(CartActor cart, float dx, float speed) {
        cart.isMoving = true;
        cart.setWorldX(cart.getWorldX() + dx);
        SpineTrackEntry entry = cart.getCurrentTrack();
        // The clip speed changes only while a track plays; otherwise only the position moves.
        if (entry != null) entry.setTimeScale(speed);
    }
}
