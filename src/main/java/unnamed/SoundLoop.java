package unnamed;

// A looping sound with its pan and volume.
public class SoundLoop {
    public float pan = 0.5f;
    public float appliedPan = 0.5f;
    public float volume = 1f;

    public void applyPan() {
        // A pan change takes effect only once it is applied.
        appliedPan = pan;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
