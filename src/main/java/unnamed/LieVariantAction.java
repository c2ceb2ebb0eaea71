package unnamed;

// A lying dog either idles or rolls onto its back (variant 0 or 1), picked by weight.
public final class LieVariantAction implements Callback0 {
    public final ArenaHost host;
    public final int variant;

    public LieVariantAction(ArenaHost host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Variant 0 picks a random lie animation; any other variant plays the back-scratch one.
        ArenaHost.playAnimation(host, variant == 0 ? (String) ArrayUtils.randomElement(SpriteWalker.LIE_ANIMATIONS) : "lie/back/asking_scratch");
        return Unit.INSTANCE;
    }
}
