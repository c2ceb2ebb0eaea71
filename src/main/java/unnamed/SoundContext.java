package unnamed;

// The sound manager and volume of a scene.
public class SoundContext {
    public final SoundManager soundManager;
    /**
     * Full volume by default.
     */
    public float volume = 1f;

    /**
     * One resolver per context, made along with it.
     */
    public final SoundResolver soundResolver = new SoundResolver();

    public SoundResolver getSoundResolver() {
        return soundResolver;
    }

    public SoundContext(SoundManager soundManager) {
        this.soundManager = soundManager;
    }
}
