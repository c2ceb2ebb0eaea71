package unnamed;

/** Grandpa whistles a tune. */
public class SoundedActor extends PastimeScript {
    // The sounds of the things the scene handles (the float, the fish bucket, the cola and its can); set when the scene loads them.
    public SoundAsset floatSound;
    public SoundAsset fishBucketSound;
    public SoundAsset drinkingColaSound;
    public SoundAsset canSound;
    // Commands waiting for the actor (the milk bowl's take out / take in).
    public final CommandQueue commandQueue = new CommandQueue();

    /**
     * The queue is final, made with the actor and never replaced.
     */
    public SoundedActor() {
        // The whistle has a single default animation.
        super("grandpa_whistle", "whistle/default");
    }
}
