package unnamed;

// The app's sound volume: the sound options' volume that the settings screen sets.
public final class SoundSettings {
    public static final SoundSettings instance = new SoundSettings();

    public float getVolume() {
        // Read again on each call, not cached.
        return yo.lib.mp.model.options.SoundOptions.INSTANCE.getVolume();
    }
}
