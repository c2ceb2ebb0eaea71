package unnamed;

// A named sound of a track stack.
public final class SoundTrack {
    public final String name;
    /**
     * Both fixed at construction.
     */
    public final SoundAsset sound;

    public SoundTrack(String name, SoundAsset sound) {
        this.name = name;
        this.sound = sound;
    }
}
