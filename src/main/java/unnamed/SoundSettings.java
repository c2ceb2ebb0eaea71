package unnamed;

// The app's sound volume.
public final class SoundSettings {
    public static final SoundSettings instance = new SoundSettings();
    public float volume = 1f;

    public float getVolume() {
        return volume;
    }
}
