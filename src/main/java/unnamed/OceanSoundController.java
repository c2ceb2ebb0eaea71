/*
 * Takes its three sounds from the load task's results, which must be a SoundAsset array of at
 * least three. It applies pause, the context volume and the enabled state to all three alike.
 */
package unnamed;

// Plays the three ocean loops of a scene together at the scene's volume while active.
public class OceanSoundController {
    public final SoundContext context;
    public final SoundAsset firstSound;
    public final SoundAsset secondSound;
    public final SoundAsset thirdSound;
    public boolean initialized;
    public boolean paused;
    public boolean active;

    public OceanSoundController(SoundContext context, ResultTask loadTask) {
        this.context = context;
        SoundAsset[] sounds = (SoundAsset[]) loadTask.results;
        firstSound = sounds[0];
        secondSound = sounds[1];
        thirdSound = sounds[2];
    }

    public void pause() {
        paused = true;
        firstSound.setPaused(true);
        secondSound.setPaused(true);
        thirdSound.setPaused(true);
    }

    public void updateVolume() {
        firstSound.setVolume(context.volume);
        secondSound.setVolume(context.volume);
        thirdSound.setVolume(context.volume);
    }

    public void setActive(boolean active) {
        this.active = active;
        // Sounds play only when active and not paused, and nothing in this class clears paused, so
        // setActive(true) after pause() leaves all three disabled.
        boolean on = active && !paused;
        firstSound.setEnabled(on);
        secondSound.setEnabled(on);
        thirdSound.setEnabled(on);
    }
}
