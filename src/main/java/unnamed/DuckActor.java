package unnamed;

// The script host of the duck; duckSound is set when the scene loads it.
public class DuckActor extends BaseActor {
    /**
     * Readers must allow null before the scene loads it.
     */
    public SoundAsset duckSound;

    public DuckActor(String name) {
        super(name);
    }
}
