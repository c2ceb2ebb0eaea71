package unnamed;

// A resting dog sniffs, shakes off or barks (variant 0..2), picked by weight.
public final class RestVariantAction extends DogVariantAction {
    /**
     * The array position is the variant number; reordering it changes what each variant plays.
     */
    public static final String[] ANIMATIONS = {"idle/sniffing", "idle/shakes_off", "idle/barks"};

    public RestVariantAction(ArenaHost host, int variant) {
        super(host, ANIMATIONS, variant);
    }
}
