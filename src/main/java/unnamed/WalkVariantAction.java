package unnamed;

// One of the dog's track walks (variant 0..3: sniffing, tail, head down, plain), picked by weight.
public final class WalkVariantAction implements Callback0 {
    public static final String[] ANIMATIONS = {"walk/tracks/sniff", "walk/tracks/tail", "walk/tracks/head_down", "walk/default"};
    public final ArenaHost host;
    public final int variant;

    public WalkVariantAction(ArenaHost host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ArenaHost.playAnimation(host, ANIMATIONS[variant]);
        return Unit.INSTANCE;
    }
}
