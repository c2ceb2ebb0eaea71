package unnamed;

// A resting dog sniffs, shakes off or barks (variant 0..2), picked by weight.
public final class RestVariantAction implements Callback0 {
    public static final String[] ANIMATIONS = {"idle/sniffing", "idle/shakes_off", "idle/barks"};
    public final ArenaHost host;
    public final int variant;

    public RestVariantAction(ArenaHost host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ArenaHost.playAnimation(host, ANIMATIONS[variant]);
        return Unit.INSTANCE;
    }
}
