package unnamed;

// A sitting dog idles, scratches behind the ear or howls (variant 0..2), picked by weight.
public final class DogVariantAction implements Callback0 {
    public static final String[] ANIMATIONS = {"sit/idle_1", "sit/scratching_behind_the_ear", "sit/howls_1"};
    public final ArenaHost host;
    public final int variant;

    public DogVariantAction(ArenaHost host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ArenaHost.playAnimation(host, ANIMATIONS[variant]);
        return Unit.INSTANCE;
    }
}
