package unnamed;

// One of the dog's track walks (variant 0..3: sniffing, tail, head down, plain), picked by weight.
public final class WalkVariantAction extends DogVariantAction {
    /**
     * The index is the variant, so this order must stay 0..3 as listed in the class comment.
     */
    public static final String[] ANIMATIONS = {"walk/tracks/sniff", "walk/tracks/tail", "walk/tracks/head_down", "walk/default"};

    public WalkVariantAction(ArenaHost host, int variant) {
        super(host, ANIMATIONS, variant);
    }
}
