package unnamed;

// A screen's sound loader; its sounds go to the given channel of the sound manager.
public class ScreenSoundLoader extends SoundLoader {
    /**
     * The channel is fixed at construction, so the loader never changes it.
     */
    public final int channel;

    public ScreenSoundLoader(SoundManager manager, int channel) {
        super(manager);
        this.channel = channel;
    }
}
