package unnamed;

// A sitting dog idles, scratches behind the ear or howls (variant 0..2), picked by weight; the dog's other variant actions play their own names.
public class DogVariantAction implements Callback0 {
    /**
     * The index matches the variant number: 0 idle, 1 scratch, 2 howl.
     */
    public static final String[] ANIMATIONS = {"sit/idle_1", "sit/scratching_behind_the_ear", "sit/howls_1"};
    public final ArenaHost host;
    public final String[] animations;
    public final int variant;

    public DogVariantAction(ArenaHost host, int variant) {
        this(host, ANIMATIONS, variant);
    }

    protected DogVariantAction(ArenaHost host, String[] animations, int variant) {
        this.host = host;
        this.animations = animations;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The variant must index into animations, or this throws ArrayIndexOutOfBoundsException.
        ArenaHost.playAnimation(host, animations[variant]);
        return Unit.INSTANCE;
    }
}
