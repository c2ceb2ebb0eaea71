package yo.lib.mp.model.options;

// Sound options: the volume of the landscape's sounds, 0..1.
public final class SoundOptions {
    public static final SoundOptions INSTANCE = new SoundOptions();
    public float volume = 0.5f;

    public final float getVolume() {
        return volume;
    }

    public final void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }
}
