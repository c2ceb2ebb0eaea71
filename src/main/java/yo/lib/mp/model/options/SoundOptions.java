package yo.lib.mp.model.options;

import unnamed.AppSettings;

// Sound options: the volume of the landscape's sounds, 0..1, kept in the app's settings.
public final class SoundOptions {
    public static final SoundOptions INSTANCE = new SoundOptions();

    public final float getVolume() {
        // Reads 0.5 until a volume is set.
        return (Float) AppSettings.get("sound_volume", 0.5f);
    }

    public final void setVolume(float volume) {
        // Clamped before saving: 1.5 is stored as 1, -0.2 as 0.
        AppSettings.put("sound_volume", Math.max(0f, Math.min(1f, volume)));
    }
}
