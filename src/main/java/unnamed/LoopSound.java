package unnamed;

// A sound played in a loop at a volume.
public class LoopSound {
    public final SoundAsset sound;

    public LoopSound(String path) {
        sound = new SoundAsset(path);
        // -1 loops without end until disposed.
        sound.loopCount = -1;
    }

    public void setVolume(float volume) {
        sound.setVolume(volume);
    }

    public void dispose() {
        sound.dispose();
    }
}
